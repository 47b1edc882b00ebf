// Stand-in for the Monkey engine's StringStack (a stack of strings).
package com.RenveRex.NewChuckaBall_I15;

import java.util.ArrayList;

class c_StringStack
{
	ArrayList<String> m_data=new ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final int p_Push4(String t_s){
		m_data.add(t_s);
		return 0;
	}
	public final String p_Join(String t_sep){
		return String.join(t_sep,m_data);
	}
}
