/*
 * Opens the options panel with key 67 and waits 35 frames for it to slide in before clicking rows.
 * The sound row clears m_Set[5], and leaving the panel saves it as field 5 of the state. The iCade
 * row switches bb_.g_iCadeControls, which maps typed characters onto m_but. Key presses move down
 * to Credits.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OptionsTest extends GameTest
{
	// Rows sit at y 130 (Sound), 170 (iCade) and 220 (Credits) once the panel is in.
	@Test
	void soundRowTogglesAndBackSaves(){
		key(67);
		frames(35);
		click(150.0f,140.0f);
		assertEquals(0,app.m_Set[5]);
		click(100.0f,60.0f);
		assertEquals(0,app.m_OptionsOn);
		assertEquals("0",bb_std_lang.split(bb_app.g_LoadState(),"|")[5]);
	}
	@Test
	void iCadeRowTurnsItOn(){
		key(67);
		frames(35);
		click(150.0f,180.0f);
		assertEquals(1,bb_.g_iCadeControls);
		// In iCade mode 'W' sets button 0 to 2, which p_PlayKey counts, and 'E' clears it again.
		bb_input.g_PostChar('W');
		frames(1);
		assertEquals(2,app.m_but[0]);
		assertEquals(1,app.p_PlayKey(0,0,-1));
		bb_input.g_PostChar('E');
		frames(1);
		assertEquals(0,app.m_but[0]);
		// a held key turns it off once, not once a frame
		frames(1);
		key(40);
		assertEquals(2,app.m_OptionsSelect);
		bb_input.g_PostKey(13,true);
		frames(2);
		bb_input.g_PostKey(13,false);
		assertEquals(0,bb_.g_iCadeControls);
	}
	@Test
	void creditsByKeysScrollAndCloseOnEnter(){
		key(67);
		frames(35);
		key(40);
		key(40);
		key(40);
		assertEquals(3,app.m_OptionsSelect);
		key(13);
		assertEquals(1,app.m_CreditsOn);
		frames(60);
		assertTrue(app.m_credscrB>0);
		key(13);
		assertEquals(0,app.m_CreditsOn);
	}
}
