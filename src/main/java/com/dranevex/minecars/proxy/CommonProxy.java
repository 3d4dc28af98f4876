/*
 * Empty lifecycle hooks; the client subclass overrides both and calls these first.
 */
package com.dranevex.minecars.proxy;

public class CommonProxy {

	public void preInit() {
	}

	public void init() {
	}
}
