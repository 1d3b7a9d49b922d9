package f.g.a;

/**
 * Stand-in for the GL video-effect library's fill mode (f.g.a.a): how the composer fits the frame
 * into the output. The output keeps the source size, so the frame is always fitted whole.
 */
public enum a {
    PRESERVE_ASPECT_FIT
}
