// Stand-in (issue #15): Glide's DefaultImageHeaderParser.Reader (the image header bytes a parser reads).
package resource;
public interface HeaderReader {}
