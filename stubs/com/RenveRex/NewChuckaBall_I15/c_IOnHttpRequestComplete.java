// Stand-in for the Monkey engine's http module interface: the game makes no HTTP requests.
package com.RenveRex.NewChuckaBall_I15;

interface c_IOnHttpRequestComplete
{
}
