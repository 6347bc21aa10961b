package com.elriren.tool;

/** The tool library's application as an app would extend it, for the tool library's tests. */
public class TestToolApp extends ToolAppliction {
    @Override
    protected String setRequestHeader() {
        return "http://127.0.0.1/";
    }
}
