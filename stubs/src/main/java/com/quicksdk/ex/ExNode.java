// Host framework stand-in: where an error arose.
package com.quicksdk.ex;

public enum ExNode {
	LOGIN, LOGOUT
}
