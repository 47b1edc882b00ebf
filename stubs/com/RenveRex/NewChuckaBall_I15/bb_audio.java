// Stand-in for the Monkey engine's audio module. There is no sound device here, so each of the 32
// channels keeps its state (sound, rate, volume, pan, playing) and music keeps its volume and
// paused flag.
package com.RenveRex.NewChuckaBall_I15;

import java.net.URL;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

class bb_audio
{
	static c_Sound[] g_chanSound=new c_Sound[32];
	static float[] g_chanRate=new float[32];
	static float[] g_chanVolume=new float[32];
	static float[] g_chanPan=new float[32];
	static boolean[] g_chanPlaying=new boolean[32];
	static float g_musicVolume=1.0f;
	static boolean g_musicPaused=false;

	// Loads data/+path as a WAV; null when it is missing or not a WAV.
	public static c_Sound g_LoadSound(String t_path){
		URL t_url=bb_audio.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		try(AudioInputStream t_in=AudioSystem.getAudioInputStream(t_url)){
			c_Sound t_sound=new c_Sound();
			t_sound.m_format=t_in.getFormat();
			t_sound.m_frameLength=t_in.getFrameLength();
			return t_sound;
		}catch(Exception t_e){
			return null;
		}
	}
	// A null sound plays nothing.
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound==null){
			return 0;
		}
		g_chanSound[t_channel]=t_sound;
		g_chanRate[t_channel]=1.0f;
		g_chanVolume[t_channel]=1.0f;
		g_chanPan[t_channel]=0.0f;
		g_chanPlaying[t_channel]=true;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_chanPlaying[t_channel]=false;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_chanRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_chanVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_chanPan[t_channel]=t_pan;
		return 0;
	}
	public static int g_SetMusicVolume(float t_volume){
		g_musicVolume=t_volume;
		return 0;
	}
	public static int g_PauseMusic(){
		g_musicPaused=true;
		return 0;
	}
	public static int g_ResumeMusic(){
		g_musicPaused=false;
		return 0;
	}
	public static int g_StopMusic(){
		g_musicPaused=false;
		return 0;
	}
}
