/*
 * Computes a header value at each log call; if it throws, the header prints "not identified".
 */
package com.fennolin.logger;

public abstract class ValueExtractor {
	public abstract Object getValue() throws Exception;
}
