// Stand-in for the multimedia runtime's oracle.ord.im.OrdDomainUtil: tells the multimedia domain
// types (image, audio, video and document) from other types.
package oracle.ord.im;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OrdDomainUtil
{
  private static final Set ORD_DOMAIN_TYPES = new HashSet(Arrays.asList(new String[] {
    "oracle.ord.im.OrdImageDomain", "oracle.ord.im.OrdAudioDomain",
    "oracle.ord.im.OrdVideoDomain", "oracle.ord.im.OrdDocDomain" }));

  private OrdDomainUtil()
  {
  }

  /** The type is a Class, or the (full) name of a class. */
  public static boolean isOrdDomainType(Object type)
  {
    if (type == null)
      return false;
    String name = (type instanceof Class) ? ((Class) type).getName() : type.toString();
    return ORD_DOMAIN_TYPES.contains(name);
  }
}
