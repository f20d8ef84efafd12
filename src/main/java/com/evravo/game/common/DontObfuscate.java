package com.evravo.game.common;

/**
	DontObfuscate Annotation.
**/
public @interface DontObfuscate {

}
