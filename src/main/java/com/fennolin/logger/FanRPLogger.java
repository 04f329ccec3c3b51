package com.fennolin.logger;

import java.io.File;
import java.io.InputStream;

import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

/**
 * Wraps an slf4j logger and rewrites each message before passing it on. It puts the caller's
 * source line number and the LogHeader text in front of the message. The overloads that take a
 * stackQuestionID also append a reference built from stackURL. Arguments, markers and throwables
 * are passed through unchanged.
 */
public class FanRPLogger implements Logger {

    /**
     * Static, so changing it affects every FanRPLogger instance at once, not only the one it is
     * called through.
     */
    private static boolean includeLineNumber = true;
    /**
     * Set once in the static block. The reference text is this prefix followed directly by the
     * question ID, e.g. prefix "q/" and ID 7 give "q/7".
     */
    private static String stackURL = "";
    private Logger logger;
    private LogHeader logHeader;

    static {
        // Runs once, when the class is first loaded and before any instance exists. Only the first
        // usable source is applied. The order is: an existing file at the configured log path,
        // then config/log4j.properties from the system class loader, then processlog4j.properties
        // from this class's loader if loading the default is enabled.
        try {

            stackURL = LogConfig.getStackUrlFromConfig();
            String logPath = LogConfig.getLogPathFromConfig();
            InputStream configFileAsStream = ClassLoader.getSystemClassLoader().getResourceAsStream("config/log4j.properties");

            // The path must be non-empty and must exist on disk. A configured path to a missing
            // file falls through to the classpath lookups instead of failing.
            if (logPath != null && !logPath.isEmpty() && new File(logPath).exists()) {
                PropertyConfigurator.configure(logPath);
            } else if (configFileAsStream != null) {
                PropertyConfigurator.configure(configFileAsStream);
            } else if (LogConfig.getLoadDefaultConfig()) {
                // Looks the default up through the loader that loaded this class, not the system
                // loader used above.
                configFileAsStream = FanRPLogger.class.getClassLoader().getResourceAsStream("processlog4j.properties");
                // If the default is also absent, nothing is configured and nothing is printed.
                if (configFileAsStream != null) {
                    PropertyConfigurator.configure(configFileAsStream);
                    System.out.println("FanRPLogger Config file (config/log4j.properties) was not found. The default config file is used instead.");
                }
            } else {
                System.out.println("FanRPLogger Config file (config/log4j.properties) was not found And FanRPLogger is set to not loading default config file.");
            }
            // PropertyConfigurator does not close the stream, and it is opened even when logPath is used.
            if (configFileAsStream != null)
                configFileAsStream.close();

            //regardless of config files read the RootLogger level from framework config
            //if RootLogger level property exist in framework config change the root logger level
            String rootLevel = LogConfig.getRootLoggerLevelFromConfig();
            // Applied after any config file was loaded, so this framework setting overrides the
            // root level from that file. A null or empty value leaves the file's level in place.
            if (rootLevel != null && !"".equals(rootLevel))
                LogConfig.changeConfig(rootLevel);
        } catch (Exception e) {
            // The exception is only printed. Class loading still completes, and logging continues
            // with whatever configuration log4j already has.
            e.printStackTrace();
        }

    }

    /**
     * The logger is named by the given string. logHeader may be null, in which case messages carry
     * no header.
     */
    public FanRPLogger(String name, LogHeader logHeader) {
        this.logger = LoggerFactory.getLogger(name);
        this.logHeader = logHeader;
    }

    /**
     * Like the name constructor, but slf4j names the logger after the class.
     */
    public FanRPLogger(Class<?> clazz, LogHeader logHeader) {
        this.logger = LoggerFactory.getLogger(clazz);
        this.logHeader = logHeader;
    }

    /**
     * When false, getLogText takes no stack trace, and the text starts with the two spaces.
     */
    public static boolean isIncludeLineNumber() {
        return includeLineNumber;
    }

    public static void setIncludeLineNumber(boolean includeLineNumber) {
        FanRPLogger.includeLineNumber = includeLineNumber;
    }

    @Override
    public String getName() {
        return logger.getName();
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }

    @Override
    public void trace(String msg) {
        // The plain overloads go through the two-argument getLogText. It passes -1 as "no question
        // ID", so no reference is appended.
        logger.trace(getLogText(msg, LogLevel.TRACE));
    }

    /**
     * Please switch to logger.trace(msg) When the issue is solved
     * <p>
     * stackQuestionID is ID of Stack Question
     *
     * @param msg
     * @param stackQuestionID
     */
    public void trace(String msg, int stackQuestionID) {
        // The stackQuestionID overloads append "Please refer to: " plus stackURL and the ID, but
        // only when the ID is positive. Zero or a negative ID adds nothing.
        logger.trace(getLogText(msg, LogLevel.TRACE, stackQuestionID));
    }

    @Override
    public void trace(String format, Object arg) {

        // The line number and header become part of the format string. Any "{}" inside a header
        // value is therefore read by slf4j as a placeholder and consumes an argument.
        logger.trace(getLogText(format, LogLevel.TRACE), arg);
    }

    /**
     * @param format
     * @param arg
     * @param stackQuestionID
     * @see trace(String, int)
     */
    public void trace(String format, Object arg, int stackQuestionID) {

        logger.trace(getLogText(format, LogLevel.TRACE, stackQuestionID), arg);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {

        logger.trace(getLogText(format, LogLevel.TRACE), arg1, arg2);
    }

    /**
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     * @see trace(String, int)
     */
    public void trace(String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.trace(getLogText(format, LogLevel.TRACE, stackQuestionID), arg1, arg2);
    }

    @Override
    public void trace(String format, Object... arguments) {

        logger.trace(getLogText(format, LogLevel.TRACE), arguments);
    }

    /**
     * Please switch to logger.trace(msg) when the issue is solved
     *
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void trace(String format, int stackQuestionID, Object... arguments) {

        logger.trace(getLogText(format, LogLevel.TRACE, stackQuestionID), arguments);
    }

    @Override
    public void trace(String msg, Throwable t) {

        logger.trace(getLogText(msg, LogLevel.TRACE), t);
    }

    /**
     * Please switch to logger.trace(msg, throwable) when the issue is solved
     *
     * @param format
     * @param throwable
     * @param stackQuestionID
     */
    public void trace(String format, Throwable throwable, int stackQuestionID) {

        logger.trace(getLogText(format, LogLevel.TRACE, stackQuestionID), throwable);
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return logger.isTraceEnabled(marker);
    }

    @Override
    public void trace(Marker marker, String msg) {

        logger.trace(marker, getLogText(msg, LogLevel.TRACE));
    }

    /**
     * Please switch to logger.trace(marker, msg) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param stackQuestionID
     */
    public void trace(Marker marker, String msg, int stackQuestionID) {

        logger.trace(marker, getLogText(msg, LogLevel.TRACE, stackQuestionID));
    }

    @Override
    public void trace(Marker marker, String format, Object arg) {

        logger.trace(marker, getLogText(format, LogLevel.TRACE), arg);
    }

    /**
     * Please switch to logger.trace(marker, format, arg) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void trace(Marker marker, String format, Object arg, int stackQuestionID) {

        logger.trace(marker, getLogText(format, LogLevel.TRACE, stackQuestionID), arg);
    }

    @Override
    public void trace(Marker marker, String format, Object arg1, Object arg2) {

        logger.trace(marker, getLogText(format, LogLevel.TRACE), arg1, arg2);
    }

    /**
     * Please switch to logger.trace(marker, format, arg1, arg2) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void trace(Marker marker, String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.trace(marker, getLogText(format, LogLevel.TRACE, stackQuestionID), arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String format, Object... argArray) {

        logger.trace(marker, getLogText(format, LogLevel.TRACE), argArray);
    }

    /**
     * @param marker
     * @param format
     * @param stackQuestionID
     * @param argArray
     * @see trace(Marker, String, Object...)
     */
    public void trace(Marker marker, String format, int stackQuestionID, Object... argArray) {

        logger.trace(marker, getLogText(format, LogLevel.TRACE, stackQuestionID), argArray);
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t) {

        logger.trace(marker, getLogText(msg, LogLevel.TRACE), t);
    }

    /**
     * @param marker
     * @param msg
     * @param t
     * @param stackQuestionID
     * @see trace(Marker, String, int)
     */
    public void trace(Marker marker, String msg, Throwable t, int stackQuestionID) {

        logger.trace(marker, getLogText(msg, LogLevel.TRACE, stackQuestionID), t);
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public void debug(String msg) {

        logger.debug(getLogText(msg, LogLevel.DEBUG));
    }

    /**
     * Please switch to logger.debug(msg) when the issue is solved
     *
     * @param msg
     * @param stackQuestionID
     */
    public void debug(String msg, int stackQuestionID) {

        logger.debug(getLogText(msg, LogLevel.DEBUG, stackQuestionID));
    }

    @Override
    public void debug(String format, Object arg) {

        logger.debug(getLogText(format, LogLevel.DEBUG), arg);
    }

    /**
     * Please switch to logger.debug(format, arg) when the issue is solved
     *
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void debug(String format, Object arg, int stackQuestionID) {

        logger.debug(getLogText(format, LogLevel.DEBUG, stackQuestionID), arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {

        logger.debug(getLogText(format, LogLevel.DEBUG), arg1, arg2);
    }

    /**
     * Please switch to logger.debug(format, arg1, arg2) when the issue is solved
     *
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void debug(String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.debug(getLogText(format, LogLevel.DEBUG, stackQuestionID), arg1, arg2);
    }

    @Override
    public void debug(String format, Object... arguments) {

        logger.debug(getLogText(format, LogLevel.DEBUG), arguments);
    }

    /**
     * Please switch to logger.debug(format, arguments) when the issue is solved
     *
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void debug(String format, int stackQuestionID, Object... arguments) {

        logger.debug(getLogText(format, LogLevel.DEBUG, stackQuestionID), arguments);
    }

    @Override
    public void debug(String msg, Throwable t) {

        logger.debug(getLogText(msg, LogLevel.DEBUG), t);
    }

    /**
     * Please switch to logger.debug(msg, t) when the issue is solved
     *
     * @param msg
     * @param t
     * @param stackQuestionID
     */
    public void debug(String msg, Throwable t, int stackQuestionID) {

        logger.debug(getLogText(msg, LogLevel.DEBUG, stackQuestionID), t);
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return logger.isDebugEnabled(marker);
    }

    @Override
    public void debug(Marker marker, String msg) {

        logger.debug(marker, getLogText(msg, LogLevel.DEBUG));
    }

    /**
     * Please switch to logger.debug(marker, msg) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param stackQuestionID
     */
    public void debug(Marker marker, String msg, int stackQuestionID) {

        logger.debug(marker, getLogText(msg, LogLevel.DEBUG, stackQuestionID));
    }

    @Override
    public void debug(Marker marker, String format, Object arg) {

        logger.debug(marker, getLogText(format, LogLevel.DEBUG), arg);
    }

    /**
     * Please switch to logger.debug(marker, format, arg) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void debug(Marker marker, String format, Object arg, int stackQuestionID) {

        logger.debug(marker, getLogText(format, LogLevel.DEBUG, stackQuestionID), arg);
    }

    @Override
    public void debug(Marker marker, String format, Object arg1, Object arg2) {

        logger.debug(marker, getLogText(format, LogLevel.DEBUG), arg1, arg2);
    }

    /**
     * Please switch to logger.debug(marker, format, arg1, arg2) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void debug(Marker marker, String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.debug(marker, getLogText(format, LogLevel.DEBUG, stackQuestionID), arg1, arg2);
    }

    @Override
    public void debug(Marker marker, String format, Object... arguments) {

        logger.debug(marker, getLogText(format, LogLevel.DEBUG), arguments);
    }

    /**
     * Please switch to logger.debug(marker, format, arguments) when the issue is solved
     *
     * @param marker
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void debug(Marker marker, String format, int stackQuestionID, Object... arguments) {

        logger.debug(marker, getLogText(format, LogLevel.DEBUG, stackQuestionID), arguments);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {

        logger.debug(marker, getLogText(msg, LogLevel.DEBUG), t);
    }

    /**
     * Please switch to logger.debug(marker, msg, t) when the issue is solved
     *
     * @param marker
     * @param format
     * @param t
     * @param stackQuestionID
     */
    public void debug(Marker marker, String format, Throwable t, int stackQuestionID) {

        logger.debug(marker, getLogText(format, LogLevel.DEBUG, stackQuestionID), t);
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public void info(String msg) {

        logger.info(getLogText(msg, LogLevel.INFO));
    }

    /**
     * Please switch to logger.info(msg) when the issue is solved
     *
     * @param msg
     * @param stackQuestionID
     */
    public void info(String msg, int stackQuestionID) {

        logger.info(getLogText(msg, LogLevel.INFO, stackQuestionID));
    }

    @Override
    public void info(String format, Object arg) {

        logger.info(getLogText(format, LogLevel.INFO), arg);
    }

    /**
     * Please switch to logger.info(format, arg) when the issue is solved
     *
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void info(String format, Object arg, int stackQuestionID) {

        logger.info(getLogText(format, LogLevel.INFO, stackQuestionID), arg);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {

        logger.info(getLogText(format, LogLevel.INFO), arg1, arg2);
    }

    /**
     * Please switch to logger.info(format, arg1, arg2) when the issue is solved
     *
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void info(String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.info(getLogText(format, LogLevel.INFO, stackQuestionID), arg1, arg2);
    }

    @Override
    public void info(String format, Object... arguments) {

        logger.info(getLogText(format, LogLevel.INFO), arguments);
    }

    /**
     * Please switch to logger.info(format, ... arguments) when the issue is solved
     *
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void info(String format, int stackQuestionID, Object... arguments) {

        logger.info(getLogText(format, LogLevel.INFO, stackQuestionID), arguments);
    }

    @Override
    public void info(String msg, Throwable t) {

        logger.info(getLogText(msg, LogLevel.INFO), t);
    }

    /**
     * Please switch to logger.info(msg, t) when the issue is solved
     *
     * @param msg
     * @param t
     * @param stackQuestionID
     */
    public void info(String msg, Throwable t, int stackQuestionID) {

        logger.info(getLogText(msg, LogLevel.INFO, stackQuestionID), t);
    }

    /**
     * Bypasses getLogText. The entry has an empty message and the throwable, with no line number
     * or header.
     */
    public void info(Throwable t) {
        logger.info("", t);
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return logger.isInfoEnabled(marker);
    }

    @Override
    public void info(Marker marker, String msg) {

        logger.info(marker, getLogText(msg, LogLevel.INFO));
    }

    /**
     * Please switch to logger.info(marker, msg) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param stackQuestionID
     */
    public void info(Marker marker, String msg, int stackQuestionID) {

        logger.info(marker, getLogText(msg, LogLevel.INFO, stackQuestionID));
    }

    @Override
    public void info(Marker marker, String format, Object arg) {

        logger.info(marker, getLogText(format, LogLevel.INFO), arg);
    }

    /**
     * Please switch to logger.info(marker, format, arg) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void info(Marker marker, String format, Object arg, int stackQuestionID) {

        logger.info(marker, getLogText(format, LogLevel.INFO, stackQuestionID), arg);
    }

    @Override
    public void info(Marker marker, String format, Object arg1, Object arg2) {

        logger.info(marker, getLogText(format, LogLevel.INFO), arg1, arg2);
    }

    /**
     * Please switch to logger.info(marker, format, arg1, arg2) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void info(Marker marker, String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.info(marker, getLogText(format, LogLevel.INFO, stackQuestionID), arg1, arg2);
    }

    @Override
    public void info(Marker marker, String format, Object... arguments) {

        logger.info(marker, getLogText(format, LogLevel.INFO), arguments);
    }

    /**
     * Please switch to logger.info(marker, format, arguments) when the issue is solved
     *
     * @param marker
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void info(Marker marker, String format, int stackQuestionID, Object... arguments) {

        logger.info(marker, getLogText(format, LogLevel.INFO, stackQuestionID), arguments);
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {

        logger.info(marker, getLogText(msg, LogLevel.INFO), t);
    }

    /**
     * Please switch to logger.info(marker, msg, t) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param t
     * @param stackQuestionID
     */
    public void info(Marker marker, String msg, Throwable t, int stackQuestionID) {

        logger.info(marker, getLogText(msg, LogLevel.INFO, stackQuestionID), t);
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    @Override
    public void warn(String msg) {

        logger.warn(getLogText(msg, LogLevel.WARN));
    }

    /**
     * Please switch to logger.warn(msg) when the issue is solved
     *
     * @param msg
     * @param stackQuestionID
     */
    public void warn(String msg, int stackQuestionID) {

        logger.warn(getLogText(msg, LogLevel.WARN, stackQuestionID));
    }

    @Override
    public void warn(String format, Object arg) {

        logger.warn(getLogText(format, LogLevel.WARN), arg);
    }

    /**
     * Please switch to logger.warn(format, arg) when the issue is solved
     *
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void warn(String format, Object arg, int stackQuestionID) {

        logger.warn(getLogText(format, LogLevel.WARN, stackQuestionID), arg);
    }

    @Override
    public void warn(String format, Object... arguments) {

        logger.warn(getLogText(format, LogLevel.WARN), arguments);
    }

    /**
     * Please switch to logger.warn(format, ... arguments) when the issue is solved
     *
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void warn(String format, int stackQuestionID, Object... arguments) {

        logger.warn(getLogText(format, LogLevel.WARN, stackQuestionID), arguments);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {

        logger.warn(getLogText(format, LogLevel.WARN), arg1, arg2);
    }

    /**
     * Please switch to logger.warn(format, arg1, arg2) when the issue is solved
     *
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void warn(String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.warn(getLogText(format, LogLevel.WARN, stackQuestionID), arg1, arg2);
    }

    @Override
    public void warn(String msg, Throwable t) {

        logger.warn(getLogText(msg, LogLevel.WARN), t);
    }

    /**
     * Please switch to logger.warn(msg, t) when the issue is solved
     *
     * @param msg
     * @param t
     * @param stackQuestionID
     */
    public void warn(String msg, Throwable t, int stackQuestionID) {

        logger.warn(getLogText(msg, LogLevel.WARN, stackQuestionID), t);
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return logger.isWarnEnabled(marker);
    }

    @Override
    public void warn(Marker marker, String msg) {

        logger.warn(marker, getLogText(msg, LogLevel.WARN));
    }

    /**
     * Please switch to logger.warn(marker, msg) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param stackQuestionID
     */
    public void warn(Marker marker, String msg, int stackQuestionID) {

        logger.warn(marker, getLogText(msg, LogLevel.WARN, stackQuestionID));
    }

    @Override
    public void warn(Marker marker, String format, Object arg) {

        logger.warn(marker, getLogText(format, LogLevel.WARN), arg);
    }

    /**
     * Please switch to logger.warn(marker, format, arg) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void warn(Marker marker, String format, Object arg, int stackQuestionID) {

        logger.warn(marker, getLogText(format, LogLevel.WARN, stackQuestionID), arg);
    }

    @Override
    public void warn(Marker marker, String format, Object arg1, Object arg2) {

        logger.warn(marker, getLogText(format, LogLevel.WARN), arg1, arg2);
    }

    /**
     * Please switch to logger.warn(marker, format, arg1, arg2) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void warn(Marker marker, String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.warn(marker, getLogText(format, LogLevel.WARN, stackQuestionID), arg1, arg2);
    }

    public void warn(Marker marker, String format, Object... arguments) {

        logger.warn(marker, getLogText(format, LogLevel.WARN), arguments);
    }

    /**
     * Please switch to logger.warn(marker, format, arguments) when the issue is solved
     *
     * @param marker
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void warn(Marker marker, String format, int stackQuestionID, Object... arguments) {

        logger.warn(marker, getLogText(format, LogLevel.WARN, stackQuestionID), arguments);
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {

        logger.warn(marker, getLogText(msg, LogLevel.WARN), t);
    }

    /**
     * Please switch to logger.warn(marker, msg, t) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param t
     * @param stackQuestionID
     */
    public void warn(Marker marker, String msg, Throwable t, int stackQuestionID) {

        logger.warn(marker, getLogText(msg, LogLevel.WARN, stackQuestionID), t);
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isErrorEnabled();
    }

    @Override
    public void error(String msg) {

        logger.error(getLogText(msg, LogLevel.ERROR));
    }

    /**
     * Please switch to logger.error(msg) when the issue is solved
     *
     * @param msg
     * @param stackQuestionID
     */
    public void error(String msg, int stackQuestionID) {

        logger.error(getLogText(msg, LogLevel.ERROR, stackQuestionID));
    }

    @Override
    public void error(String format, Object arg) {

        logger.error(getLogText(format, LogLevel.ERROR), arg);
    }

    /**
     * Please switch to logger.error(format, arg) when the issue is solved
     *
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void error(String format, Object arg, int stackQuestionID) {

        logger.error(getLogText(format, LogLevel.ERROR, stackQuestionID), arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {

        logger.error(getLogText(format, LogLevel.ERROR), arg1, arg2);
    }

    /**
     * Please switch to logger.error(format, arg1, arg2) when the issue is solved
     *
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void error(String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.error(getLogText(format, LogLevel.ERROR, stackQuestionID), arg1, arg2);
    }

    @Override
    public void error(String format, Object... arguments) {

        logger.error(getLogText(format, LogLevel.ERROR), arguments);
    }

    /**
     * Please switch to logger.error(format, ... arguments) when the issue is solved
     *
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void error(String format, int stackQuestionID, Object... arguments) {

        logger.error(getLogText(format, LogLevel.ERROR, stackQuestionID), arguments);
    }

    @Override
    public void error(String msg, Throwable t) {

        logger.error(getLogText(msg, LogLevel.ERROR), t);
    }

    /**
     * Please switch to logger.error(msg, t) when the issue is solved
     *
     * @param msg
     * @param t
     * @param stackQuestionID
     */
    public void error(String msg, Throwable t, int stackQuestionID) {

        logger.error(getLogText(msg, LogLevel.ERROR, stackQuestionID), t);
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return logger.isErrorEnabled(marker);
    }

    @Override
    public void error(Marker marker, String msg) {

        logger.error(marker, getLogText(msg, LogLevel.ERROR));
    }

    /**
     * Please switch to logger.error(marker, msg) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param stackQuestionID
     */
    public void error(Marker marker, String msg, int stackQuestionID) {

        logger.error(marker, getLogText(msg, LogLevel.ERROR, stackQuestionID));
    }

    @Override
    public void error(Marker marker, String format, Object arg) {

        logger.error(marker, getLogText(format, LogLevel.ERROR), arg);
    }

    /**
     * Please switch to logger.error(marker, format, arg) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg
     * @param stackQuestionID
     */
    public void error(Marker marker, String format, Object arg, int stackQuestionID) {

        logger.error(marker, getLogText(format, LogLevel.ERROR, stackQuestionID), arg);
    }

    @Override
    public void error(Marker marker, String format, Object arg1, Object arg2) {

        logger.error(marker, getLogText(format, LogLevel.ERROR), arg1, arg2);
    }

    /**
     * Please switch to logger.error(marker, format, arg1, arg2) when the issue is solved
     *
     * @param marker
     * @param format
     * @param arg1
     * @param arg2
     * @param stackQuestionID
     */
    public void error(Marker marker, String format, Object arg1, Object arg2, int stackQuestionID) {

        logger.error(marker, getLogText(format, LogLevel.ERROR, stackQuestionID), arg1, arg2);
    }

    @Override
    public void error(Marker marker, String format, Object... arguments) {

        logger.error(marker, getLogText(format, LogLevel.ERROR), arguments);
    }

    /**
     * Please switch to logger.error(marker, format, ... arguments) when the issue is solved
     *
     * @param marker
     * @param format
     * @param stackQuestionID
     * @param arguments
     */
    public void error(Marker marker, String format, int stackQuestionID, Object... arguments) {

        logger.error(marker, getLogText(format, LogLevel.ERROR, stackQuestionID), arguments);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {

        logger.error(marker, getLogText(msg, LogLevel.ERROR), t);
    }

    /**
     * Please switch to logger.error(marker, msg, t) when the issue is solved
     *
     * @param marker
     * @param msg
     * @param t
     * @param stackQuestionID
     */
    public void error(Marker marker, String msg, Throwable t, int stackQuestionID) {

        logger.error(marker, getLogText(msg, LogLevel.ERROR, stackQuestionID), t);
    }

    /**
     * Same as info(Throwable): empty message, no line number, no header.
     */
    public void error(Throwable t) {
        logger.error("", t);
    }

    /**
     * This text, including a stack capture when line numbers are on, is built on every call before
     * slf4j checks the level. Hot paths can guard with the matching isXxxEnabled call.
     */
    private String getLogText(String msg, LogLevel logLevel) {
        return getLogText(msg, logLevel, -1);
    }

    /**
     * Layout: ":<line>", two spaces, then the header text and a space if a header is set, then the
     * message, then the optional reference. Example: line 42, header item user=bob and message
     * "saved" give ":42  user: bob ->  saved". With no header the result is ":42  saved".
     */
    private String getLogText(String msg, LogLevel logLevel, int stackQuestionID) {
        StringBuffer sb = new StringBuffer();
        if (includeLineNumber) {
            // The frame index depends on the exact call depth. Frame 0 is this method. On the
            // two-argument path, frame 1 is getLogText(msg, level), frame 2 is the public method
            // and frame 3 is the user's call site. The ID overloads call this method directly, so
            // there the call site is frame 2. -1 therefore means the two-argument path. An ID
            // overload given -1 reads frame 3. Adding another delegation layer between a public
            // method and this one shifts the reported line.
            StackTraceElement stackTraceElement = stackQuestionID == -1 ? new Throwable().getStackTrace()[3] : new Throwable().getStackTrace()[2];
            sb.append(':').append(stackTraceElement.getLineNumber());
        }
        sb.append(' ').append(' ');
        // A LogHeader with no items for this level returns "". That leaves one more space before
        // the message.
        if (logHeader == null)
            sb.append(msg);
        else
            sb.append(logHeader.getLogHeaderText(logLevel)).append(' ').append(msg);
        // The reference follows the message after one space, e.g. message "failed", stackURL
        // "q/" and ID 12 give "failed Please refer to: q/12".
        if (stackQuestionID > 0) sb.append(" Please refer to: " + stackURL + stackQuestionID);
        return sb.toString();
    }

    /**
     * Depth-first search under path for a file named exactly log4j.properties whose absolute path
     * contains "EngineRunner". Returns the first match in listFiles order, which is unsorted, or
     * null if none matches. path and every subdirectory must be a readable directory: listFiles
     * returns null otherwise, and the loop would throw NullPointerException.
     */
    private static File listFilesForFolder(String path) {
        File folder = new File(path);
        for (final File fileEntry : folder.listFiles()) {
            if (fileEntry.isDirectory()) {
                final File file = listFilesForFolder(fileEntry.getPath());
                if (file != null)
                    return file;
            } else if (fileEntry.getName().equals("log4j.properties")) {
                if (fileEntry.getAbsoluteFile().getAbsolutePath().contains("EngineRunner")) {
                    return fileEntry;
                }
            }
        }
        return null;
    }
}
