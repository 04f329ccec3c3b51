package com.fennolin.logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A logger header
 * 
 *
 */
public class LogHeader {
	
	/**
	 * The constructor creates one map per LogLevel, so get(level) is never null for a real level.
	 * LinkedHashMap prints items in insertion order. Re-putting a title replaces its value but
	 * keeps its position.
	 */
	private HashMap<LogLevel, LinkedHashMap<String, Object>> logItems;

	public  LogHeader() {
		logItems =  new HashMap<>();
		for(LogLevel logLevel: LogLevel.values()){
			logItems.put(logLevel, new LinkedHashMap<String, Object>());
		}
	}
	
	/**
	 * Add a item to the header
	 * 
	 * @param title
	 *            title shown in log. value is derived from calling toString() method of 'value'
	 *            object
	 * @param value
	 *            any object that its value for the time of logging is shown
	 * @param logLevels
	 *            log levels that header is printed in them. Passing null means all level will be
	 *            included
	 */
	public void putLogItem(String title, Object value, LogLevel...logLevels) {
		// Null or no levels means all levels. An existing title is overwritten.
		for(LogLevel logLevel: logLevels == null || logLevels.length == 0 ? 
				LogLevel.values() : logLevels){
			logItems.get(logLevel).put(title, value);
		}
	}

	/**
	 * Add a item to the header
	 * 
	 * @param title
	 *            title shown in log. value is derived by ValueExtractor object
	 * @param valueExtractor
	 *            an object that is evaluated on each log. The final value for the time of logging is
	 *            shown
	 * @param logLevels
	 *            log levels that header is printed in them. Passing null means all level will be
	 *            included
	 */
	public void putLogItem(String title, ValueExtractor valueExtractor, LogLevel...logLevels) {
		for(LogLevel logLevel: logLevels == null || logLevels.length == 0 ? 
				LogLevel.values() : logLevels){
			logItems.get(logLevel).put(title, valueExtractor);
		}
	}
	
	/**
	 * Remove a item
	 * 
	 * @param item title of the item to be removed
	 * @param logLevels
	 *            log levels that header is printed in them. Passing null means all level will be
	 *            included
	 */
	public void removeItem(String item, LogLevel...logLevels) {
		for(LogLevel logLevel: logLevels == null || logLevels.length == 0 ? 
				LogLevel.values() : logLevels){
			logItems.get(logLevel).remove(item);
		}
	}

	/**
	 * Returns "" when the level has no items, otherwise text like "user: bob, step: 3 -> ".
	 */
	public String getLogHeaderText(LogLevel logLevel){
		StringBuilder strBuff = new StringBuilder();
		for(Map.Entry<String, Object> item:logItems.get(logLevel).entrySet()){
			if(strBuff.length() > 0)
				strBuff.append(", ");
			Object value = item.getValue();
			if(value instanceof ValueExtractor){
				try{
					value = ((ValueExtractor) value).getValue();
				}catch(Exception e){
					// A throwing extractor is shown as "not identified" and does not fail the log
					// call.
					value = "not identified";
				}
			}
			strBuff.append(item.getKey()).append(": ").append(value);
		}
		if(strBuff.length() > 0)
			strBuff.append(" -> ");
		return strBuff.toString();
	}
}
