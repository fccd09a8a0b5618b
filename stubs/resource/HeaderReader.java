// Stand-in: Glide's DefaultImageHeaderParser.Reader (the image header bytes a parser reads).
package resource;
public interface HeaderReader {}
