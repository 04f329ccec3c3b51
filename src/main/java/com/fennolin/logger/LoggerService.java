/*
 * Static factory methods that each build a new FanRPLogger and attach an optional LogHeader. The
 * logger is named after a class, after a plain name, or after a module prefix joined to a simple
 * class name. Nothing is cached, so every call returns a distinct wrapper.
 */
package com.fennolin.logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Factory for FanRPLogger instances
 *
 */
public class LoggerService {
    private Logger logger;
    Class clazz;
    List<LogContent> logContentList=new ArrayList<>();


    /**
     * Please switch to get instance(String moduleName, Class clazz, LogHeader logHeader)
     *
     *
     * @param clazz
     *            An object whose class represents the identity of the logger
     * @param logHeader
     */
    @Deprecated
    public static FanRPLogger getLoggerInstance(Class<?> clazz, LogHeader logHeader) {
        return new FanRPLogger(clazz, logHeader);
    }

    @Deprecated
    public static FanRPLogger getLoggerInstance(Class<?> clazz) {
        // With a null header, FanRPLogger logs the message without any header text.
        return new FanRPLogger(clazz, null);
    }

    @Deprecated
    public static FanRPLogger getLoggerInstance(String name) {
        return new FanRPLogger(name, null);
    }

    @Deprecated
    public static FanRPLogger getLoggerInstance(String name, LogHeader logHeader) {
        return new FanRPLogger(name, logHeader);
    }

    public static FanRPLogger getLoggerInstance(String moduleName, Class clazz){

        // The name is moduleName, a dot, then the simple class name; for example, "billing" with
        // com.acme.Invoice gives "billing.Invoice", dropping the package.
        return new FanRPLogger(moduleName+"."+clazz.getSimpleName(),null);
    }


    public static FanRPLogger getLoggerInstance(String moduleName, Class clazz, LogHeader logHeader){

        return new FanRPLogger(moduleName+"."+clazz.getSimpleName(),logHeader);
    }


    public static FanRPLogger getLoggerInstance(String moduleName, String simpleClassName, LogHeader logHeader){

        return new FanRPLogger(moduleName+"."+simpleClassName, logHeader);
    }

}
