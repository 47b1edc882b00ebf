// Stand-in for the Monkey engine's asyncevent module: no async source exists here.
package com.RenveRex.NewChuckaBall_I15;

class bb_asyncevent
{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
