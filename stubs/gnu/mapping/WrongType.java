// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedureName, int argNumber, Object argValue)
  {
    super("Value " + argValue + " for argument " + argNumber + " of " + procedureName + " has wrong type", cause);
  }
}
