package ly.img.android.opengl.programs;

/**
 * Stand-in for the renderer's OpenGL shader program, whose place the stand-in programs take:
 * no OpenGL runs here, so a program keeps the values it is given for its uniforms.
 */
public abstract class GlProgram {
}
