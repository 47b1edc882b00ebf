// Stand-in for the Monkey engine's app module (class App): the app that the host drives.
package com.RenveRex.NewChuckaBall_I15;

public class c_App
{
	// The running app, registered by m_App_new.
	static c_App g_app;
	public final c_App m_App_new(){
		g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
