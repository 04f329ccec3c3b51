package com.fennolin.logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The framework config, config/framework.properties, looked up through the system class loader
 * like config/log4j.properties. Keys: log.path, log.stackUrl, log.loadDefaultConfig and
 * log.rootLoggerLevel. No file means all defaults.
 */
public class LogConfig {

    private static final Properties config = new Properties();

    static {
        try (InputStream configFileAsStream = ClassLoader.getSystemClassLoader().getResourceAsStream("config/framework.properties")) {
            if (configFileAsStream != null)
                config.load(configFileAsStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Path of a log4j properties file on disk, or null when not set.
     */
    public static String getLogPathFromConfig() {
        return config.getProperty("log.path");
    }

    /**
     * Prefix of the "Please refer to" reference, "" when not set.
     */
    public static String getStackUrlFromConfig() {
        return config.getProperty("log.stackUrl", "");
    }

    /**
     * True unless log.loadDefaultConfig is set to false.
     */
    public static boolean getLoadDefaultConfig() {
        return !"false".equalsIgnoreCase(config.getProperty("log.loadDefaultConfig", "").trim());
    }

    /**
     * A log4j level name, or null when not set.
     */
    public static String getRootLoggerLevelFromConfig() {
        return config.getProperty("log.rootLoggerLevel");
    }

    /**
     * Sets the log4j root logger to the named level. Like log4j's own config files, an unknown
     * name gives DEBUG.
     */
    public static void changeConfig(String rootLoggerLevel) {
        Logger.getRootLogger().setLevel(Level.toLevel(rootLoggerLevel.trim()));
    }
}
