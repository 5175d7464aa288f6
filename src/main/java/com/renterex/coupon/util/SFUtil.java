package com.renterex.coupon.util;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Holds the one SessionFactory of the JVM, built from hibernate.cfg.xml on first use. The
 * entity's increment generator keeps its counter in the factory, so every DAO shares this one.
 */
public class SFUtil {

	private static SessionFactory factory;

	/**
	 * Synchronized so that two threads on first use cannot each build a factory, with one
	 * replacing the other.
	 */
	public static synchronized SessionFactory getfactory() {
		if (factory == null) {
			factory = new Configuration().configure().buildSessionFactory();
		}
		return factory;
	}
}
