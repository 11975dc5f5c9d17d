// Stand-in for App Inventor's YAIL runtime module: property, method and primitive calls of the
// blocks, with their arguments coerced to the blocks' types. Component names are symbols bound in
// the current form's environment.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Arrays;

public class runtime extends ModuleBody implements Runnable
{
  // A built app is not the live-testing companion's REPL.
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod(new runtime(), 1, "make-yail-list", -4096);

  // The module's definitions are made when the class is loaded.
  @Override
  public void run()
  {
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    return method.selector == 1 ? new ArrayList<>(Arrays.asList(args)) : super.applyN(method, args);
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime()
  {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable
  {
    return Invoke.invoke.apply3(lookupComponent(component), property.toString(), coerce(value, type));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable
  {
    return Invoke.invoke.apply2(lookupComponent(component), property.toString());
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable
  {
    Object[] call = coerceAll(args, types, 2);
    call[0] = lookupComponent(component);
    call[1] = method.toString();
    return Invoke.invoke.applyN(call);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable
  {
    return ((Procedure) procedure).applyN(coerceAll(args, types, 0));
  }

  // Room for offset leading entries, then each arg coerced to its type.
  private static Object[] coerceAll(Object args, Object types, int offset)
  {
    Object[] values = ((LList) args).toArray();
    Object[] valueTypes = ((LList) types).toArray();
    Object[] coerced = new Object[offset + values.length];
    for (int i = 0; i < values.length; i++)
    {
      coerced[offset + i] = coerce(values[i], valueTypes[i]);
    }
    return coerced;
  }

  // text makes a string of any value, number a number of a string; boolean, list and any keep it.
  private static Object coerce(Object value, Object type)
  {
    switch (type.toString())
    {
      case "text": return String.valueOf(value);
      // A string that is not a number throws NumberFormatException here, where App Inventor's
      // runtime reports a coercion error.
      case "number": return value instanceof Number ? value : Double.valueOf(value.toString());
      default: return value;
    }
  }

  private static Object lookupComponent(Object component) throws Throwable
  {
    return component instanceof Symbol
        ? Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", component) : component;
  }

  // Values reach the blocks as the components give them: strings, numbers and lists.
  public static Object sanitizeComponentData(Object data)
  {
    // Returns data unchanged in this stub; App Inventor's runtime converts component values, such
    // as Java lists, to YAIL values.
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType)
  {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value)
  {
    return String.valueOf(value);
  }

  // Used only when the companion's REPL evaluates the screen live.
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object thunk)
      throws Throwable
  {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    return thunk == Boolean.FALSE ? null : ((Procedure) thunk).apply0();
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable
  {
    Invoke.invoke.applyN(new Object[] { $Stthis$Mnform$St, "addToFormEnvironment", name, value });
  }
}
