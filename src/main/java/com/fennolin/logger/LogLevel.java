package com.fennolin.logger;

/**
 * Enum of log levels 
 * 
 */
public enum LogLevel {
	/**
	 * Each constant gets a header map. FanRPLogger never logs at FATAL.
	 */
	INFO, WARN, ERROR, DEBUG, TRACE, FATAL
}
