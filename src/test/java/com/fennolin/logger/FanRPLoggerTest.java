/*
 * Logs through the facade and checks the formatted lines that a WriterAppender on the log4j root
 * logger writes into one shared StringWriter, which is cleared before each test. Expected lines
 * that hold a line number get it from line() called on the same source line as the log call, so
 * each call and its line() must stay on one line. The line-number switch is static and shared by
 * every logger, so tests that turn it off restore it in a finally block before asserting.
 */
package com.fennolin.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.MarkerFactory;

/**
 * Logs through LoggerService as a caller does and reads what log4j's root appenders receive. The
 * test resources hold the framework config and config/log4j.properties that the class load uses.
 */
public class FanRPLoggerTest {

    /**
     * Static because the appender is attached once for the whole class and every test reads this
     * same buffer.
     */
    private static final StringWriter output = new StringWriter();

    @BeforeClass
    public static void captureRootOutput() {
        // Calling a static method of LoggerService first initializes that class, so the appender
        // below is added after whatever log4j configuration its class load performs.
        LoggerService.getLoggerInstance("billing", FanRPLoggerTest.class);
        // The pattern puts the message right after the logger name with no separator, so the
        // ":line  " or "  " seen in expected lines comes from the message FanRPLogger builds; a
        // throwable-only call leaves just "INFO billing.Pass".
        org.apache.log4j.Logger.getRootLogger().addAppender(new WriterAppender(new PatternLayout("%p %c%m%n"), output));
    }

    @Before
    public void clearOutput() {
        // Emptying the buffer makes lines()[0] the first line written by the current test.
        output.getBuffer().setLength(0);
    }

    /**
     * Frame 0 is this method and frame 1 is its caller, so this returns the line the caller is on.
     */
    private static int line() {
        return new Throwable().getStackTrace()[1].getLineNumber();
    }

    private static String[] lines() {
        // Accepts both \n and \r\n endings; split drops the trailing empty string left by the
        // final newline.
        return output.toString().split("\\r?\\n");
    }

    @Test
    public void loggersAreNamedPerOverload() {
        assertEquals("billing.FanRPLoggerTest", LoggerService.getLoggerInstance("billing", FanRPLoggerTest.class).getName());
        assertEquals("billing.FanRPLoggerTest", LoggerService.getLoggerInstance("billing", FanRPLoggerTest.class, new LogHeader()).getName());
        assertEquals("billing.Order", LoggerService.getLoggerInstance("billing", "Order", null).getName());
        assertEquals(FanRPLoggerTest.class.getName(), LoggerService.getLoggerInstance(FanRPLoggerTest.class).getName());
        assertEquals("plain", LoggerService.getLoggerInstance("plain", new LogHeader()).getName());
    }

    @Test
    public void eachLevelLogsCallerLineAndMessage() {
        FanRPLogger log = LoggerService.getLoggerInstance("billing", FanRPLoggerTest.class);
        log.trace("t"); int trace = line();
        log.debug("d"); int debug = line();
        log.info("i"); int info = line();
        log.warn("w"); int warn = line();
        log.error("e"); int error = line();
        assertEquals("TRACE billing.FanRPLoggerTest:" + trace + "  t", lines()[0]);
        assertEquals("DEBUG billing.FanRPLoggerTest:" + debug + "  d", lines()[1]);
        assertEquals("INFO billing.FanRPLoggerTest:" + info + "  i", lines()[2]);
        assertEquals("WARN billing.FanRPLoggerTest:" + warn + "  w", lines()[3]);
        assertEquals("ERROR billing.FanRPLoggerTest:" + error + "  e", lines()[4]);
    }

    @Test
    public void argumentsMarkersAndThrowablesPassThrough() {
        FanRPLogger log = LoggerService.getLoggerInstance("billing", "Pass", null);
        log.info("{} and {}", "one", 2L); int format = line();
        log.warn(MarkerFactory.getMarker("AUDIT"), "{}-{}-{}", "a", "b", "c"); int marker = line();
        assertEquals("INFO billing.Pass:" + format + "  one and 2", lines()[0]);
        assertEquals("WARN billing.Pass:" + marker + "  a-b-c", lines()[1]);

        // Called directly to reset the buffer between the groups of checks within this test.
        clearOutput();
        log.error("broken", new IllegalStateException("cause")); int thrown = line();
        assertEquals("ERROR billing.Pass:" + thrown + "  broken", lines()[0]);
        assertEquals("java.lang.IllegalStateException: cause", lines()[1]);

        clearOutput();
        // With only a throwable, the message is empty and no line number is added; the exception's
        // first stack line follows.
        log.info(new IllegalStateException("only"));
        assertEquals("INFO billing.Pass", lines()[0]);
        assertEquals("java.lang.IllegalStateException: only", lines()[1]);
    }

    @Test
    public void headerItemsPerLevelAndEvaluatedAtEachCall() {
        // A one-element array lets the anonymous extractor change the count despite the
        // effectively-final rule.
        final int[] calls = {0};
        LogHeader header = new LogHeader();
        header.putLogItem("user", "bob");
        header.putLogItem("step", new ValueExtractor() {
            @Override
            public Object getValue() {
                return ++calls[0];
            }
        }, LogLevel.WARN);
        header.putLogItem("node", new ValueExtractor() {
            @Override
            public Object getValue() throws Exception {
                throw new Exception("down");
            }
        }, LogLevel.WARN);
        FanRPLogger log = LoggerService.getLoggerInstance("billing", "Header", header);
        // Turned off so the header lines below can be compared without line numbers.
        FanRPLogger.setIncludeLineNumber(false);
        try {
            log.info("i");
            log.warn("w");
            log.warn("w");
            // The header is changed after the logger was made, and the last warn sees the change,
            // so the header is read at each call.
            header.putLogItem("user", "ann");
            header.removeItem("node");
            log.warn("w");
        } finally {
            FanRPLogger.setIncludeLineNumber(true);
        }
        // INFO shows only user because step and node were registered for WARN; step goes 1, 2, 3
        // across the three warns, so it is evaluated only when WARN logs, and node's exception
        // prints "not identified".
        assertEquals("INFO billing.Header  user: bob ->  i", lines()[0]);
        assertEquals("WARN billing.Header  user: bob, step: 1, node: not identified ->  w", lines()[1]);
        assertEquals("WARN billing.Header  user: bob, step: 2, node: not identified ->  w", lines()[2]);
        assertEquals("WARN billing.Header  user: ann, step: 3 ->  w", lines()[3]);
    }

    @Test
    public void referenceFollowsMessageForPositiveIdOnly() {
        FanRPLogger log = LoggerService.getLoggerInstance("billing", "Ref", null);
        // A positive id 12 appends " Please refer to: " plus the configured stackUrl prefix and
        // 12, while id 0 adds nothing.
        log.warn("failed", 12); int referred = line();
        log.error("failed {}", "now", 0); int none = line();
        assertEquals("WARN billing.Ref:" + referred + "  failed Please refer to: q/12", lines()[0]);
        assertEquals("ERROR billing.Ref:" + none + "  failed now", lines()[1]);
    }

    @Test
    public void lineNumbersOffForEveryLogger() {
        FanRPLogger first = LoggerService.getLoggerInstance("billing", "First", null);
        FanRPLogger second = LoggerService.getLoggerInstance("billing", "Second", null);
        // Called through one instance, but the switch is static, so the second logger loses its
        // line numbers too.
        first.setIncludeLineNumber(false);
        try {
            second.info("plain");
        } finally {
            FanRPLogger.setIncludeLineNumber(true);
        }
        assertEquals("INFO billing.Second  plain", lines()[0]);
    }

    @Test
    public void classLoadUsesClasspathConfigThenFrameworkRootLevel() throws IOException {
        org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
        // log.path names a missing file, so config/log4j.properties (root WARN, appender quiet)
        // was loaded, and the framework's TRACE then replaced its root level.
        assertNotNull(root.getAppender("quiet"));
        assertEquals(Level.TRACE, root.getLevel());
        // The root level is TRACE, yet only the error is expected to reach the capture, so a level
        // from the loaded config on this logger's hierarchy still filters WARN.
        FanRPLogger quiet = LoggerService.getLoggerInstance("quiet.Module");
        quiet.warn("hidden");
        quiet.error("shown");
        assertEquals(1, lines().length);
        assertTrue(lines()[0].endsWith("  shown"));
        // The config stream was closed after loading (checked where /proc lists the open files).
        File[] openFiles = new File("/proc/self/fd").listFiles();
        // listFiles gives null where /proc/self/fd does not exist, and the empty array then makes
        // the check pass.
        for (File open : openFiles == null ? new File[0] : openFiles)
            assertFalse(open.getCanonicalPath().endsWith("log4j.properties"));
    }
}
