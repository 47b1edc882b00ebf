/*
 * Checks three behaviours from the booted menu. Brick sounds 31 to 36 load. Level 3513, built by
 * setting mode 11, reaches play mode 10 with its ten objects in place, and key 90 then chucks. The
 * options cog leads to Credits, which queues at least one glyph per non-space line character, and
 * back out.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import org.junit.jupiter.api.Test;

class GapsTest extends GameTest
{
	@Test
	void loaderLoadsEveryBrickSound(){
		for(int t_id=31;t_id<=36;t_id++){
			assertNotNull(app.m_sfx[t_id],"sound "+t_id);
		}
	}
	// Level 3513 never finished building while the placement loop overwrote m_t.
	@Test
	void pinnedLevelBuildsAndPlays(){
		// The build runs under a preemptive timeout, so a build that never returns fails after ten
		// seconds instead of hanging the run.
		assertTimeoutPreemptively(Duration.ofSeconds(10),()->{
			app.m_GameType=3513;
			app.m_GameMode=11;
			frames(2);
		});
		assertEquals(10,app.m_GameMode);
		for(int t_n=0;t_n<=9;t_n++){
			assertEquals(1.0f,app.m_plr[t_n*5+52],"object "+t_n);
			if(t_n>0){
				assertTrue(app.m_plr[t_n*5+51]>=150.0f,"object "+t_n+" y");
			}
		}
		key(90);
		assertEquals(1.0f,app.m_plr[5]);
	}
	@Test
	void menuCogOpensOptionsAndCredits(){
		int t_menuGlyphs=sprites(90);
		click(bb_.g_jscrw-40.0f,40.0f);
		assertEquals(1,app.m_OptionsOn);
		assertTrue(played(app.m_sfx[99]));
		frames(35);
		click(150.0f,228.0f);
		assertEquals(1,app.m_CreditsOn);
		assertEquals(0,app.m_OptionsOn);
		frames(40);
		int t_lineGlyphs=0;
		// The final split entry is skipped, and spaces are stripped because they queue no glyph.
		for(int t_i=0;t_i<bb_.g_CreditText.length-1;t_i++){
			t_lineGlyphs+=bb_.g_CreditText[t_i].replace(" ","").length();
		}
		assertTrue(sprites(90)-t_menuGlyphs>=t_lineGlyphs);
		click(20.0f,200.0f);
		assertEquals(0,app.m_CreditsOn);
		frames(35);
		key(67);
		assertEquals(1,app.m_OptionsOn);
	}
}
