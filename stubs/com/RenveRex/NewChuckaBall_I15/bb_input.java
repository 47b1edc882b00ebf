// Stand-in for the Monkey engine's input module, fed by the host window's listeners. There is no
// joystick, accelerometer or on-screen keyboard on a desktop, so those answer 0.
package com.RenveRex.NewChuckaBall_I15;

import java.util.ArrayDeque;

class bb_input
{
	static boolean[] g_keyDown=new boolean[512];
	// Presses since the last frame, per key; touch 0 is the left mouse button.
	static int[] g_keyHits=new int[512];
	static boolean[] g_touchDown=new boolean[10];
	static int[] g_touchHits=new int[10];
	static int[] g_touchX=new int[10];
	static int[] g_touchY=new int[10];
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();

	// Called by the listeners (and by tests) with an AWT key code; Enter gives 13, Delete 46, and
	// AWT's '.' (also 46), which the game does not read, gives nothing.
	static void g_PostKey(int t_code,boolean t_down){
		if(t_code==46){
			return;
		}
		if(t_code==10){
			t_code=13;
		}
		if(t_code==127){
			t_code=46;
		}
		if(t_code<0 || t_code>=g_keyDown.length){
			return;
		}
		if(t_down && !g_keyDown[t_code]){
			g_keyHits[t_code]+=1;
		}
		g_keyDown[t_code]=t_down;
	}
	static void g_PostChar(int t_char){
		g_chars.add(t_char);
	}
	// Touch 0 is the mouse: its position follows the pointer, down with the left button.
	static void g_PostTouch(int t_i,int t_x,int t_y,boolean t_down){
		if(t_down && !g_touchDown[t_i]){
			g_touchHits[t_i]+=1;
		}
		g_touchDown[t_i]=t_down;
		g_touchX[t_i]=t_x;
		g_touchY[t_i]=t_y;
	}
	// The host clears the hits after each frame.
	static void g_ClearHits(){
		java.util.Arrays.fill(g_keyHits,0);
		java.util.Arrays.fill(g_touchHits,0);
	}

	public static int g_KeyDown(int t_key){
		return t_key>=0 && t_key<g_keyDown.length && g_keyDown[t_key] ? 1 : 0;
	}
	public static int g_KeyHit(int t_key){
		return t_key>=0 && t_key<g_keyHits.length ? g_keyHits[t_key] : 0;
	}
	public static float g_MouseX(){
		return (float)g_touchX[0];
	}
	public static float g_MouseY(){
		return (float)g_touchY[0];
	}
	public static int g_MouseDown(int t_button){
		return t_button==0 && g_touchDown[0] ? 1 : 0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0 ? g_touchHits[0] : 0;
	}
	public static int g_TouchDown(int t_i){
		return g_touchDown[t_i] ? 1 : 0;
	}
	public static float g_TouchX(int t_i){
		return (float)g_touchX[t_i];
	}
	public static float g_TouchY(int t_i){
		return (float)g_touchY[t_i];
	}
	// The next typed character, 0 when none is queued.
	public static int g_GetChar(){
		Integer t_c=g_chars.poll();
		return t_c==null ? 0 : t_c;
	}
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
