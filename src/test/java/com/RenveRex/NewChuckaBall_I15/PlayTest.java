/*
 * Plays levels through keys and clicks, or by writing the ball state in m_plr and the bricks in
 * m_grid directly. It then checks the score, flies, the end-of-level save, pause, mouse aim and
 * debug drawing. As used here, m_plr[1] and [2] are the ball's x and y, [3] and [4] its velocity
 * and [5] the chucked flag. Objects take five slots each from index 50, x first and then y. m_grid
 * keeps ten ints per cell and sixteen cells per row.
 */
package com.RenveRex.NewChuckaBall_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class PlayTest extends GameTest
{
	@Test
	void chuckBreakBricksCatchFliesAndEnd(){
		startLevel();
		assertEquals(10,app.m_GameMode);
		key(90);
		assertEquals(1.0f,app.m_plr[5]);
		// Key 90 chucks the ball left at -4 across; chuckRight shows that key 88 gives +4.
		assertEquals(-4.0f,app.m_plr[3]);
		// Steps at most 600 frames, until m_plr[32] turns nonzero; by then at least one 5-point
		// brick must have broken.
		for(int t_i=0;t_i<600 && app.m_plr[32]==0.0f;t_i++){
			frames(1);
		}
		assertTrue(app.m_Score>=5);
		// catching flies, with no bricks in the way
		Arrays.fill(app.m_grid,0);
		int t_score=app.m_Score;
		for(int t_fly=0;t_fly<=1;t_fly++){
			// Putting the ball on a fly with no vertical speed catches it on the next frame: the
			// first fly gives 10 and the second 20.
			app.m_plr[1]=app.m_plr[t_fly*5+50];
			app.m_plr[2]=app.m_plr[t_fly*5+51];
			app.m_plr[4]=0.0f;
			frames(1);
			assertEquals(t_fly+1.0f,app.m_plr[31]);
		}
		assertEquals(t_score+10+20,app.m_Score);
		// the top bar shows the caught flies in the order they were caught
		int t_slots=0;
		for(int t_n=0;t_n<=app.m_sprtup-15;t_n+=15){
			if(app.m_sprt[t_n]==7.0f && app.m_sprt[t_n+2]==32.0f){
				// Slots are 16 wide and start 88 left of centre, so a glyph at x = jscrw/2-72 is
				// slot 1. Its frame, in entry 6, must equal m_Fly for that slot.
				int t_slot=(int)((app.m_sprt[t_n+1]-bb_.g_jscrw/2.0f+88.0f)/16.0f);
				assertEquals((float)app.m_Fly[t_slot-1],app.m_sprt[t_n+6],"slot "+t_slot);
				t_slots+=1;
			}
		}
		assertEquals(2,t_slots);
		// falling out of the level, among the level's best three
		app.m_High[0]=100;
		app.m_High[1]=t_score+5;
		app.m_High[2]=10;
		app.m_High[150027]=1;
		// Dropping the ball 200 below the level's height (m_LevSize rows of m_fz) ends the level.
		app.m_plr[2]=app.m_LevSize*app.m_fz+200.0f;
		frames(2);
		assertEquals(1,app.m_EndofGame);
		assertTrue(app.m_Ending>0);
		frames(95);
		assertEquals(1,app.m_GameMode);
		// The new score, t_score+30, goes between 100 and t_score+5 and pushes 10 out; the flies
		// record rises from 1 to 2.
		assertArrayEquals(new int[]{100,t_score+30,t_score+5},Arrays.copyOfRange(app.m_High,0,3));
		assertEquals(2,app.m_High[150027]);
		assertTrue(Files.exists(bb_app.g_StatePath()));
	}
	@Test
	void chuckRight(){
		startLevel();
		key(88);
		assertEquals(4.0f,app.m_plr[3]);
	}
	// Columns 1 to 14 break for 5, or 25 on the row's special cell; the side columns only bounce.
	@Test
	void brickRules(){
		// Works on the ball alone in a 48-row level of 32-pixel cells. One brick at a time sits in
		// row 3 (y 96), with the ball 40 above it falling at 8.
		app.p_ResetPlayers();
		app.m_fz=32.0f;
		app.m_LevSize=48;
		Arrays.fill(app.m_grid,0);
		int[] t_columns={5,9,0};
		int[] t_types={1,2,1};
		int[] t_points={5,25,0};
		for(int t_i=0;t_i<3;t_i++){
			app.m_grid[(3*16+t_columns[t_i])*10]=t_types[t_i];
			app.m_plr[5]=1.0f;
			app.m_plr[1]=t_columns[t_i]*32.0f;
			app.m_plr[2]=3*32.0f-40.0f;
			app.m_plr[3]=0.0f;
			app.m_plr[4]=8.0f;
			int t_score=app.m_Score;
			app.p_MoveBall();
			assertEquals(t_points[t_i],app.m_Score-t_score,"column "+t_columns[t_i]);
			// A scoring brick clears its cell, while the side column keeps its brick. All three
			// bricks send the ball back up at -6.
			assertEquals(t_points[t_i]>0 ? 0 : 1,app.m_grid[(3*16+t_columns[t_i])*10]);
			assertEquals(-6.0f,app.m_plr[4]);
		}
		// an inner cell met corner-on breaks and scores once
		app.m_grid[(3*16+5)*10]=1;
		// The ball at 140,60 moving 4 right and 8 down reaches cell 5 of row 3, which spans x 160
		// to 192.
		app.m_plr[1]=140.0f;
		app.m_plr[2]=60.0f;
		app.m_plr[3]=4.0f;
		app.m_plr[4]=8.0f;
		int t_score=app.m_Score;
		app.p_MoveBall();
		assertEquals(5,app.m_Score-t_score);
	}
	@Test
	void mouseAimsAndChucks(){
		// Pack 1 is already picked at start, so one click opens it. The level then takes two
		// clicks, and mouse play sets m_KeyPadMouse to 2.
		click(app.m_MenuScroll,bb_.g_jscrh-256.0f);
		frames(20);
		click(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-128.0f);
		click(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-128.0f);
		frames(1);
		assertEquals(2,app.m_KeyPadMouse);
		frames(30);
		// A click at world x 160, shifted by the scroll m_scrx, aims at column 5; the top-right
		// button then chucks.
		click(5*32.0f-app.m_scrx,bb_.g_jscrh/2.0f);
		assertEquals(5.0f,app.m_plr[7]);
		click(bb_.g_jscrw-48.0f,64.0f);
		assertEquals(1.0f,app.m_plr[5]);
		assertEquals(4.0f,app.m_plr[3]);
	}
	@Test
	void pauseResumeOptionsAndQuit(){
		startLevel();
		key(27);
		assertEquals(1,app.m_Paused);
		frames(12);
		key(13);
		// Enter sets m_PausedMove to -1 while the panel slides out, and 15 frames later the pause
		// is off.
		assertEquals(-1,app.m_PausedMove);
		frames(15);
		assertEquals(0,app.m_Paused);
		key(27);
		frames(12);
		// The pause panel's buttons sit 140 either side of centre and 64 above m_PausedIn: the
		// right one opens options and the left one quits the level.
		click(bb_.g_jscrw/2.0f+140.0f,app.m_PausedIn-64.0f);
		assertEquals(1,app.m_OptionsOn);
		frames(35);
		key(88);
		frames(35);
		assertEquals(0,app.m_OptionsOn);
		click(bb_.g_jscrw/2.0f-140.0f,app.m_PausedIn-64.0f);
		assertEquals(1,app.m_EndofGame);
		assertEquals(0,app.m_Paused);
	}
	// F1 draws the debug line at the bottom left; F2 hides the score and the pause button.
	@Test
	void debugLineAndScreenshotMode(){
		key(112);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(glyphsAt(0.0f,100.0f,bb_.g_jscrh-30.0f,bb_.g_jscrh)>0);
		startLevel();
		int t_pause=sprites(97);
		int t_glyphs=sprites(90);
		key(113);
		assertEquals(1,app.m_ScreenshotMode);
		assertEquals(t_pause-1,sprites(97));
		// Screenshot mode must remove at least eight font glyphs.
		assertTrue(sprites(90)<=t_glyphs-8);
	}
	/**
	 * Counts font glyphs (image 90) inside the box x0<=x<x1, y0<=y<y1, reading x and y from
	 * entries 1 and 2 of each 15-float sprite.
	 */
	int glyphsAt(float t_x0,float t_x1,float t_y0,float t_y1){
		int t_count=0;
		for(int t_n=0;t_n<=app.m_sprtup-15;t_n+=15){
			if(app.m_sprt[t_n]==90.0f && app.m_sprt[t_n+1]>=t_x0 && app.m_sprt[t_n+1]<t_x1 && app.m_sprt[t_n+2]>=t_y0 && app.m_sprt[t_n+2]<t_y1){
				t_count+=1;
			}
		}
		return t_count;
	}
}
