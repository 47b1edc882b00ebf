// Stand-in for the Monkey engine's app module: device size, clock, update rate and saved state.
package com.RenveRex.NewChuckaBall_I15;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app
{
	// Size of the drawing area, set by the host.
	static int g_width=640;
	static int g_height=480;
	// Frames per second of the host's timer.
	static int g_rate=60;
	static final long g_start=System.currentTimeMillis();
	public static int g_DeviceWidth(){
		return g_width;
	}
	public static int g_DeviceHeight(){
		return g_height;
	}
	public static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_start);
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_rate=t_hertz;
		return 0;
	}
	// The saved state is one text file: state.txt in the working directory, or the path in
	// system property state.file.
	static Path g_StatePath(){
		return Paths.get(System.getProperty("state.file","state.txt"));
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			bb_std_lang.print("State not saved: "+t_e.getMessage());
		}
		return 0;
	}
}
