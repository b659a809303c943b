package model;

/**
 * A saved work: path and localPath both hold the file's absolute path.
 */
public class FrameCategory {
    public String path;
    public String localPath;
}
