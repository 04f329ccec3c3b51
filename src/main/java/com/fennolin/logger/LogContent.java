package com.fennolin.logger;

/**
 * Element type of LoggerService's logContentList. Nothing reads a member of it yet, so it holds
 * none.
 */
public class LogContent {
}
