// Stand-in for the Monkey engine's random module: a 32-bit linear congruential generator.
package com.RenveRex.NewChuckaBall_I15;

class bb_random
{
	static int g_Seed=1234;
	// One step of the generator per call; its top 24 bits give a float in [low, high).
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		float t_f=(float)(g_Seed>>>8)/16777216.0f;
		return t_low+t_f*(t_high-t_low);
	}
}
