import com.fennolin.logger.FanRPLogger;
import com.fennolin.logger.LogHeader;
import com.fennolin.logger.LogLevel;
import com.fennolin.logger.LoggerService;
import com.fennolin.logger.ValueExtractor;

/**
 * Logs a few lines through the library. Run it as the README shows, with example/ on the class
 * path so that config/framework.properties is found.
 */
public class Example {

    public static void main(String[] args) {
        LogHeader header = new LogHeader();
        header.putLogItem("user", "bob");
        header.putLogItem("thread", new ValueExtractor() {
            @Override
            public Object getValue() {
                return Thread.currentThread().getName();
            }
        }, LogLevel.WARN, LogLevel.ERROR);

        FanRPLogger logger = LoggerService.getLoggerInstance("billing", Example.class, header);
        logger.info("order {} saved", "A-1001");
        logger.warn("stock is low");
        logger.error("payment failed", new IllegalStateException("card declined"));
        logger.error("payment failed again", 12);
    }
}
