/*
 * Checks the state that p_OnSuspend writes and that a fresh boot reads back. Settings in m_Set,
 * badges in m_Badge and high scores in m_High survive the round trip. A bad settings checksum
 * (field 25) resets only the settings, and a bad checksum on one high-score entry drops only that
 * entry. Suspending during a level pauses it and drops the rate to 5.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class SaveTest extends GameTest
{
	void saveSome(){
		app.m_Set[5]=0;
		app.m_Set[3]=7;
		app.m_Badge[33]=true;
		app.m_High[0]=300;
		app.m_High[1]=200;
		app.m_High[2]=100;
		app.m_High[150027]=7;
		app.m_High[3]=50;
		app.p_OnSuspend();
	}
	// Replaces one field of the saved state.
	static void corrupt(int t_field){
		String[] t_bits=bb_std_lang.split(bb_app.g_LoadState(),"|");
		// Changing a number by one is enough to break the checksum that covers it.
		t_bits[t_field]=String.valueOf(Integer.parseInt(t_bits[t_field])+1);
		bb_app.g_SaveState(String.join("|",t_bits));
	}
	@Test
	void savedStateLoadsIntoANewApp(){
		saveSome();
		c_MyApp t_loaded=boot();
		assertEquals(0,t_loaded.m_Set[5]);
		assertEquals(7,t_loaded.m_Set[3]);
		assertTrue(t_loaded.m_Badge[33]);
		assertFalse(t_loaded.m_Badge[32]);
		assertArrayEquals(new int[]{300,200,100,50},Arrays.copyOfRange(t_loaded.m_High,0,4));
		assertEquals(7,t_loaded.m_High[150027]);
	}
	@Test
	void wrongSettingsChecksumResetsTheSettings(){
		saveSome();
		corrupt(25);
		c_MyApp t_loaded=boot();
		assertEquals(1,t_loaded.m_Set[5]);
		assertEquals(0,t_loaded.m_Set[3]);
	}
	// Entry g is seven fields from field 35 on: three score pairs, then its checksum.
	@Test
	void wrongEntryChecksumDropsThatEntryOnly(){
		saveSome();
		// Field 35+7+6 is the checksum of entry 1, the entry holding m_High[3].
		corrupt(35+7+6);
		c_MyApp t_loaded=boot();
		assertEquals(300,t_loaded.m_High[0]);
		assertEquals(0,t_loaded.m_High[3]);
		assertEquals(0,t_loaded.m_Set[5]);
	}
	@Test
	void suspendPausesALevelAndResumeRestoresTheRate(){
		app.p_OnSuspend();
		assertEquals(0,app.m_Paused);
		startLevel();
		app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_app.g_rate);
		assertNotEquals("",bb_app.g_LoadState());
		app.p_OnResume();
		assertEquals(60,bb_app.g_rate);
		// Resuming restores 60 frames per second but leaves the game paused until the player
		// resumes it.
		assertEquals(1,app.m_Paused);
	}
}
