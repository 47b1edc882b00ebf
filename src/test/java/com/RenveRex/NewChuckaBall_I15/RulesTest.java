/*
 * Calls the game's helpers directly. Level building must give the same result each time for one
 * level and differ between levels. It also checks p_Text's glyph queue, p_PlayKey's bindings,
 * p_rstr's padding and the capacity of the sprite queue. Each sprite is 15 floats in m_sprt, and
 * m_sprtup is the index of the next free entry.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class RulesTest extends GameTest
{
	/**
	 * Builds a level with one frame of mode 11, then returns m_grid followed by the 50 object
	 * slots of m_plr, cast to int.
	 */
	int[] build(int t_level){
		app.m_GameType=t_level;
		app.m_GameMode=11;
		frames(1);
		int[] t_out=Arrays.copyOf(app.m_grid,app.m_grid.length+50);
		for(int t_i=0;t_i<50;t_i++){
			t_out[app.m_grid.length+t_i]=(int)app.m_plr[50+t_i];
		}
		return t_out;
	}
	@Test
	void sameLevelBuildsTheSameAndLevelsDiffer(){
		int[] t_five=build(5);
		assertArrayEquals(t_five,build(5));
		assertFalse(Arrays.equals(t_five,build(6)));
	}
	@Test
	void textQueuesAGlyphPerVisibleCharacterAndBreaksLines(){
		app.p_ResetDraw();
		app.m_sprtup=0;
		app.p_Text(100.0f,100.0f,"AB C",0.0f,1.0f);
		assertEquals(3,sprites(90));
		app.m_sprtup=0;
		// The two characters backslash and n break the line, so the third glyph sits 10 below the
		// first.
		app.p_Text(100.0f,100.0f,"AB\\nCD",0.0f,1.0f);
		assertEquals(4,sprites(90));
		assertEquals(33.0f,app.m_sprt[6]);
		assertEquals(35.0f,app.m_sprt[30+6]);
		assertEquals(app.m_sprt[2]+10.0f,app.m_sprt[30+2]);
	}
	@Test
	void playKeyBindings(){
		bb_input.g_PostKey(90,true);
		// Action 10 answers key 90 and action 11 does not. With iCade on, key 90 stops counting
		// and key 32 counts instead. A button held at 2 counts, and p_PlayKeyAll reports 4 for it.
		// Escape answers action 99 but not 98.
		assertEquals(1,app.p_PlayKey(10,0,-1));
		assertEquals(1,app.p_PlayKey(10,0,0));
		assertEquals(0,app.p_PlayKey(11,0,-1));
		bb_.g_iCadeControls=1;
		assertEquals(0,app.p_PlayKey(10,0,-1));
		bb_input.g_PostKey(90,false);
		bb_input.g_PostKey(32,true);
		assertEquals(1,app.p_PlayKey(10,0,-1));
		bb_input.g_PostKey(32,false);
		bb_.g_iCadeControls=0;
		app.m_but[10]=2;
		assertEquals(1,app.p_PlayKey(10,0,-1));
		assertEquals(4,app.p_PlayKeyAll(10,1));
		app.m_but[10]=0;
		bb_input.g_PostKey(27,true);
		assertEquals(1,app.p_PlayKey(99,0,-1));
		assertEquals(0,app.p_PlayKey(98,0,-1));
		bb_input.g_PostKey(27,false);
	}
	@Test
	void rstrPadsAndCuts(){
		assertEquals("00042",app.p_rstr(42,5,"0"));
		assertEquals("34567",app.p_rstr(1234567,5,"0"));
	}
	@Test
	void spriteQueueDropsEntriesPastItsEnd(){
		// 37470 leaves room for exactly one 15-float entry before 37485; any draw or rect after
		// that is dropped.
		app.m_sprtup=37470;
		app.p_DrawImg(1,0.0f,0.0f,0.0f);
		assertEquals(37485,app.m_sprtup);
		app.p_DrawImg(1,0.0f,0.0f,0.0f);
		app.p_Rect(0.0f,0.0f,1.0f,1.0f);
		assertEquals(37485,app.m_sprtup);
	}
}
