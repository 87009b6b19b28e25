package com.lanmelin.toltopont.model.command;

/**
 * Command pattern.
 */
public interface Command {
    /**
     * Executes the command.
     */
    void execute();
}
