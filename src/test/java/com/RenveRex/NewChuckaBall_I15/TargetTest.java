/*
 * Sets a target flag or a window size, then boots or plays to reach paths that only those targets
 * use. These are the Ouya quit question in mode 4, the Ouya overscan setting m_Set[14], the
 * on-screen pad's aim, position and size settings, and a reload at a new window size.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TargetTest extends GameTest
{
	@Test
	void ouyaQuitQuestion(){
		bb_.g_isOuya=1;
		app=boot();
		key(27);
		assertEquals(4,app.m_GameMode);
		key(90);
		assertEquals(1,app.m_GameMode);
		key(27);
		assertEquals(4,app.m_GameMode);
		// In the question, key 90 returns to the menu and key 88 quits by throwing an
		// empty-message RuntimeException.
		RuntimeException t_quit=assertThrows(RuntimeException.class,()->key(88));
		assertEquals("",t_quit.getMessage());
	}
	@Test
	void ouyaOverscanStaysWithin1To96(){
		bb_.g_isOuya=1;
		app=boot();
		key(67);
		frames(35);
		assertEquals(64,app.m_Set[14]);
		key(66);
		assertEquals(48,app.m_Set[14]);
		// Four presses of key 85 from 48 stop at the floor of 1. Alternating keys 78 and 79 then
		// climbs to the ceiling of 96, which g_overscan follows.
		for(int t_i=0;t_i<4;t_i++){
			key(85);
		}
		assertEquals(1,app.m_Set[14]);
		for(int t_i=0;t_i<7;t_i++){
			key(t_i%2==0 ? 78 : 79);
		}
		assertEquals(96,app.m_Set[14]);
		assertEquals(96.0f,bb_.g_overscan);
	}
	@Test
	void onScreenPadAimsMovesAndResizes(){
		bb_.g_OnScreenControls=1;
		startLevel();
		touch(0,32.0f,416.0f,true);
		frames(2);
		touch(0,32.0f,416.0f,false);
		frames(2);
		assertEquals(6.0f,app.m_plr[7]);
		key(27);
		frames(12);
		// While paused, dragging touch 0 from 64,416 to 100,400 moves the pad to m_Set[10] 100 and
		// [11] 80. A second finger sliding 32 right then sets m_Set[12] to 12.
		touch(0,64.0f,416.0f,true);
		frames(1);
		touch(0,100.0f,400.0f,true);
		frames(1);
		assertEquals(100,app.m_Set[10]);
		assertEquals(80,app.m_Set[11]);
		touch(1,260.0f,400.0f,true);
		frames(1);
		touch(1,292.0f,400.0f,true);
		frames(1);
		assertEquals(12,app.m_Set[12]);
		touch(1,292.0f,400.0f,false);
		touch(0,100.0f,400.0f,false);
	}
	@Test
	void newWindowSizeReloadsAndTallWindowIsTall(){
		bb_app.g_width=1600;
		bb_app.g_height=900;
		frames(1);
		assertTrue(app.m_J_Loader>0);
		frames(60);
		assertEquals(0,app.m_J_Loader);
		// At 1600 by 900 the loader reruns, sets m_J_Retina to 4 and loads image 95 at 256 wide.
		assertEquals(4,app.m_J_Retina);
		assertEquals(256,app.m_img[95].m_frames[0].getWidth());
		bb_app.g_width=480;
		bb_app.g_height=900;
		frames(3);
		assertTrue(bb_.g_jscrh>bb_.g_jscrw);
	}
}
