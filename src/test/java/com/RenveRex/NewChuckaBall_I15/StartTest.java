/*
 * After boot, checks that the loader has finished (m_J_Loader 0), the menu is up (mode 1), each
 * listed image and sound slot is filled, and sound 96 is playing.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest
{
	@Test
	void loaderRunsToTheMenu(){
		assertEquals(1,app.m_GameMode);
		assertEquals(0,app.m_J_Loader);
		for(int t_slot:new int[]{1,2,3,4,5,6,7,8,9,80,90,91,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[t_slot],"image "+t_slot);
		}
		for(int t_id:new int[]{1,2,3,4,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,31,33,34,35,36,95,96,98,99}){
			assertNotNull(app.m_sfx[t_id],"sound "+t_id);
		}
		assertTrue(played(app.m_sfx[96]));
	}
}
