package com.RenveRex.NewChuckaBall_I15;

import java.nio.file.Files;
import java.util.Arrays;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// Starts the game as the host does and steps its frames headless, with input fed through bb_input.
abstract class GameTest
{
	c_MyApp app;

	@BeforeEach
	void start() throws Exception{
		Files.deleteIfExists(bb_app.g_StatePath());
		bb_app.g_width=640;
		bb_app.g_height=480;
		app=boot();
	}
	// Target flags that a test sets are put back after it.
	@AfterEach
	void restoreTargetFlags(){
		bb_.g_isOuya=0;
		bb_.g_OnScreenControls=0;
		bb_.g_ProduceGuide=0;
	}
	// From the menu with keys: Enter opens pack 1, Right picks its first level, Enter starts it.
	void startLevel(){
		key(13);
		frames(20);
		key(39);
		key(13);
		frames(2);
	}
	// bb_.bbMain(), p_OnCreate(), then frames until the loader has run to its end.
	static c_MyApp boot(){
		Arrays.fill(bb_input.g_keyDown,false);
		Arrays.fill(bb_input.g_touchDown,false);
		bb_input.g_chars.clear();
		Arrays.fill(bb_audio.g_chanSound,null);
		bb_.g_iCadeControls=0;
		bb_.g_DebugMode=0;
		bb_.bbMain();
		c_MyApp t_app=(c_MyApp)c_App.g_app;
		t_app.p_OnCreate();
		for(int t_i=0;t_i<100 && (t_i==0 || t_app.m_J_Loader>0);t_i++){
			GameWindow.g_Frame();
		}
		GameWindow.g_Frame();
		return t_app;
	}
	static void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			GameWindow.g_Frame();
		}
	}
	// Presses a key for one frame and releases it for another.
	static void key(int t_code){
		bb_input.g_PostKey(t_code,true);
		GameWindow.g_Frame();
		bb_input.g_PostKey(t_code,false);
		GameWindow.g_Frame();
	}
	// Clicks at a point of the virtual screen: pressed for one frame, then released.
	void click(float t_x,float t_y){
		touch(0,t_x,t_y,true);
		GameWindow.g_Frame();
		touch(0,t_x,t_y,false);
		GameWindow.g_Frame();
	}
	void touch(int t_i,float t_x,float t_y,boolean t_down){
		bb_input.g_PostTouch(t_i,(int)(t_x*app.m_scaleX+bb_.g_overscan),(int)(t_y*app.m_scaleY+bb_.g_overscan*bb_app.g_height/bb_app.g_width),t_down);
	}
	// True when the sound is on a channel that plays.
	static boolean played(c_Sound t_sound){
		for(int t_c=0;t_c<32;t_c++){
			if(t_sound!=null && bb_audio.g_chanSound[t_c]==t_sound && bb_audio.g_chanPlaying[t_c]){
				return true;
			}
		}
		return false;
	}
	// Sprites of an image in the queue that p_OnRender draws.
	int sprites(int t_image){
		int t_count=0;
		for(int t_n=0;t_n<=app.m_sprtup-15;t_n+=15){
			if(app.m_sprt[t_n]==(float)t_image){
				t_count+=1;
			}
		}
		return t_count;
	}
}
