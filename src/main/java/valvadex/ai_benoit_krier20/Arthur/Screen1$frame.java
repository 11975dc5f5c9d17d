/*
 * Screen1's generated procedures are Kawa ModuleMethods that all share this body, and calling one
 * lands in the apply method for its argument count. That method switches on the method's selector
 * and either calls a static Screen1 builder or forwards to the screen instance in $main. Void
 * members return null so that every call yields a value. Booleans are boxed as the shared Boolean
 * constants. A selector that is not handled goes to ModuleBody's own apply method for that
 * argument count.
 */
package valvadex.ai_benoit_krier20.Arthur;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module body of Screen1: runs the Screen1 member that each of Screen1's ModuleMethods stands
 * for, chosen by the method's selector.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The screen that the instance selectors act on. It must be set before any of those selectors
   * runs; the static builders do not read it.
   */
  public Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Selectors 18 to 39 take no arguments: the null thunk, $define, the property builders for
    // each component, and the Click and AfterPicking handlers.
    switch (method.selector)
    {
      case 18: return Screen1.nullValueThunkBody();
      case 19: $main.$define(); return null;
      case 20: return Screen1.screenProperties();
      case 21: return Screen1.verticalArrangementReplProperties();
      case 22: return Screen1.verticalArrangementProperties();
      case 23: return Screen1.label1ReplProperties();
      case 24: return Screen1.label1Properties();
      case 25: return Screen1.button1ReplProperties();
      case 26: return Screen1.button1Properties();
      case 27: return $main.Button1$Click();
      case 28: return Screen1.label2ReplProperties();
      case 29: return Screen1.label2Properties();
      case 30: return Screen1.listPickerReplProperties();
      case 31: return Screen1.listPickerProperties();
      case 32: return $main.ListPicker1$AfterPicking();
      case 33: return Screen1.button2ReplProperties();
      case 34: return Screen1.button2Properties();
      case 35: return $main.Button2$Click();
      case 36: return Screen1.label3ReplProperties();
      case 37: return Screen1.label3Properties();
      case 38: return Screen1.textBoxReplProperties();
      case 39: return Screen1.textBoxProperties();
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    switch (method.selector)
    {
      case 1: return $main.getSimpleName(arg1);
      // onCreate has no result, so null stands in for it, as for the other void calls here.
      case 2: $main.onCreate((Bundle) arg1); return null;
      case 3: $main.androidLogForm(arg1); return null;
      // Selector 5 appears in both apply1 and apply2: the same lookup can be called with a name
      // alone or with a name and a second argument.
      case 5: return $main.lookupInFormEnvironment((Symbol) arg1);
      // The result is boxed to Boolean.TRUE or Boolean.FALSE, the values Kawa uses for #t and #f.
      case 7: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12: $main.addToFormDoAfterCreation(arg1); return null;
      case 13: $main.sendError(arg1); return null;
      case 14: $main.processException(arg1); return null;
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
      // The first argument is cast to Symbol, so the name must already be a Symbol and not a
      // String.
      case 4: $main.addToFormEnvironment((Symbol) arg1, arg2); return null;
      case 5: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return null;
      case 9: $main.addToEvents(arg1, arg2); return null;
      case 11: $main.addToGlobalVars(arg1, arg2); return null;
      case 17: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
      case 10: $main.addToComponents(arg1, arg2, arg3, arg4); return null;
      case 15:
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
            ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // In Scheme only #f, which is Boolean.FALSE, is false, so any other value, null included,
        // counts as not already handled.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return null;
      // The event handlers take four arguments each. For GotText these are the URL, the response
      // code, the content type and the content; for LocationChanged they are the latitude,
      // longitude, altitude and speed that the sensor sends.
      case 40: return $main.Web1$GotText(arg1, arg2, arg3, arg4);
      case 41: return $main.LocationSensor1$LocationChanged(arg1, arg2, arg3, arg4);
      case 42: return $main.Web2$GotText(arg1, arg2, arg3, arg4);
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
