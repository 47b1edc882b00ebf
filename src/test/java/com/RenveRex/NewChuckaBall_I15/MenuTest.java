/*
 * Drives the main menu with keys and clicks. It picks and opens packs, checks that a locked pack
 * is refused, goes back and quits, opens neighbour packs through flies caught, and prints the
 * level guide. Pack state is read from m_MenuGroup, m_MenuPickA, m_MenuPickB and m_GroupOpen. A
 * started level shows as m_GameMode 10 with m_GameType set, and m_KeyPadMouse is 0 after keys and
 * 2 after the mouse.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class MenuTest extends GameTest
{
	@Test
	void keysOpenAPackAndStartALevel(){
		key(13);
		assertEquals(1,app.m_MenuGroup);
		frames(20);
		key(39);
		key(39);
		assertEquals(2,app.m_MenuPickB);
		key(13);
		frames(1);
		assertEquals(10,app.m_GameMode);
		assertEquals(2,app.m_GameType);
		assertEquals(0,app.m_KeyPadMouse);
	}
	// Two clicks on pack 2, opened by pack 1's flies, open it; two on its first level start it.
	@Test
	void mouseOpensAPackAndStartsALevel(){
		for(int t_level=0;t_level<=4;t_level++){
			// m_High[level*3+150027] holds the flies caught on a pack-1 level, so five on each of
			// levels 0 to 4 opens the next pack.
			app.m_High[t_level*3+150027]=5;
		}
		frames(10);
		float t_x=app.m_MenuScroll;
		// Ninety-six below the spot at height jscrh-256 lies the pack that m_MenuPickA numbers 1.
		float t_y=bb_.g_jscrh-256.0f+96.0f;
		click(t_x,t_y);
		assertEquals(1,app.m_MenuPickA);
		assertEquals(0,app.m_MenuGroup);
		// The first click only selects the pack; a second click on the selected pack opens it.
		click(t_x,t_y);
		assertEquals(2,app.m_MenuGroup);
		frames(20);
		click(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-128.0f);
		assertEquals(1,app.m_MenuPickB);
		click(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-128.0f);
		assertEquals(10,app.m_GameMode);
		assertEquals(11,app.m_GameType);
		assertEquals(2,app.m_KeyPadMouse);
	}
	@Test
	void lockedPackRefuses(){
		key(40);
		assertEquals(0,app.m_MenuPickA);
		assertTrue(played(app.m_sfx[3]));
	}
	@Test
	void backFromAPackAndQuitFromTheMenu(){
		key(13);
		frames(20);
		key(88);
		assertEquals(0,app.m_MenuGroup);
		frames(20);
		// Escape on the menu ends the game by throwing a RuntimeException with an empty message,
		// which GameWindow.g_Run treats as a normal exit.
		RuntimeException t_quit=assertThrows(RuntimeException.class,()->key(27));
		assertEquals("",t_quit.getMessage());
	}
	@Test
	void packWithFiveFlyLevelsOpensItsNeighbours(){
		for(int t_level=0;t_level<=3;t_level++){
			app.m_High[t_level*3+150027]=5;
		}
		frames(6);
		assertEquals(0,app.m_GroupOpen[1]);
		// Only when the fifth level also has five flies do m_GroupOpen[1] and [3] open, while [2]
		// stays shut.
		app.m_High[4*3+150027]=5;
		frames(6);
		assertEquals(1,app.m_GroupOpen[1]);
		assertEquals(1,app.m_GroupOpen[3]);
		assertEquals(0,app.m_GroupOpen[2]);
	}
	@Test
	void guidePrintsALetterForEachLevel(){
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
		bb_.g_ProduceGuide=1;
		System.setOut(new PrintStream(t_buf));
		try{
			frames(1);
		}finally{
			System.setOut(t_out);
		}
		// Every character other than A to H is stripped from the output, leaving one letter per
		// level, 300 in all.
		assertEquals(300,t_buf.toString().replaceAll("[^A-Ha-h]","").length());
	}
}
