/*
 * Resolves each type/name argument by reflection to a static field of a nested class of R and
 * prints its id, or each id of an int[] field, as eight-digit hex.
 */
import com.ralvirex.taxibooker.ralvirex.madrid.R;

import java.lang.reflect.Field;

/** Prints the id in R of each resource named as type/name, e.g. layout/main or styleable/MapAttrs. */
public class ResourceIds {

    public static void main(String[] args) throws IllegalAccessException {
        for (String arg : args) {
            Field field = find(arg);
            if (field == null) {
                System.out.println(arg + ": no such resource in R");
            } else if (field.getType() == int[].class) {
                StringBuilder line = new StringBuilder(arg);
                // Static fields take null here; an int[] field such as styleable/MapAttrs prints
                // every element in order.
                for (int id : (int[]) field.get(null)) {
                    line.append(' ').append(hex(id));
                }
                System.out.println(line);
            } else {
                System.out.println(arg + " " + hex(field.getInt(null)));
            }
        }
    }

    private static Field find(String arg) {
        int slash = arg.indexOf('/');
        try {
            // With no slash, indexOf gives -1, the type part is empty and the whole argument
            // becomes the field name; a missing class or field yields null.
            return Class.forName(R.class.getName() + "$" + arg.substring(0, Math.max(slash, 0)))
                    .getField(arg.substring(slash + 1));
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            return null;
        }
    }

    private static String hex(int id) {
        // 255 prints as 0x000000ff.
        return String.format("0x%08x", id);
    }
}
