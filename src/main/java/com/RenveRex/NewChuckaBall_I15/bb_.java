package com.RenveRex.NewChuckaBall_I15;

// The game's own globals and its Main.
class bb_
{
	// The virtual screen that p_OnRender computes.
	static float g_jscrw=0.0f;
	static float g_jscrh=0.0f;
	static float g_rawscrw=0.0f;
	static float g_rawscrh=0.0f;
	static float g_overscan=0.0f;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	// Target flags, fixed per build target: each is read once from the system property of the
	// same name, so a target is chosen at start (java -DisOuya=1 -jar ...).
	static int g_isOuya=Integer.getInteger("isOuya",0);
	static int g_OnScreenControls=Integer.getInteger("OnScreenControls",0);
	static int g_AccelerometerControls=Integer.getInteger("AccelerometerControls",0);
	static int g_HasMusicStream=Integer.getInteger("HasMusicStream",0);
	static int g_ProduceGuide=Integer.getInteger("ProduceGuide",0);
	// The lines the Credits panel scrolls, split at line breaks, so the last entry is empty.
	static String[] g_CreditText=bb_std_lang.split("Thanks for playing!\nChuck the ball\nBreak the bricks\nCatch the flies\nFill your trail\nOpen every pack\n","\n");
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
