/*
 * Defines the single screen of an App Inventor app that runs on the Kawa Scheme runtime. The
 * screen has a vertical column holding three labels, two buttons, a list picker and a read-only
 * text box, plus two Web components and a location sensor placed directly on the screen.
 * run(CallContext) either builds these at once in the REPL or queues records of components,
 * events, handlers and properties, and $define then replays those queues in a fixed order to
 * create, bind, configure and initialize each component. Events reach handlers through
 * dispatchEvent or dispatchGenericEvent, which look handlers up by name in form$Mnenvironment.
 * Button1 posts a fixed id with the current latitude and longitude through Web1 and shows the
 * reply in the text box; Button2 posts the picked feeling through Web2 and echoes the choice in
 * Label3.
 */
package valvadex.ai_benoit_krier20.Arthur;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The main form for the application.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Holds this instance once $define has run run(); run() sets it to null first, so it is non-null
   * only after definition reaches that point.
   */
  public static Screen1 Screen1;
  /**
   * The static thunk fields stay null until a Screen1 is constructed, because the constructor
   * assigns them. run() passes them to addToComponents, addComponentWithinRepl and
   * addToFormDoAfterCreation, so construction must come first. Each component has a REPL thunk and
   * a normal thunk, and the two set the same properties.
   */
  static ModuleMethod globalVarsThunk = null;
  static ModuleMethod screenPropertiesThunk = null;
  static ModuleMethod verticalArrangementReplThunk = null;
  static ModuleMethod verticalArrangementThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod listPickerReplThunk = null;
  static ModuleMethod listPickerThunk = null;
  static ModuleMethod button2ReplThunk = null;
  static ModuleMethod button2Thunk = null;
  static ModuleMethod label3ReplThunk = null;
  static ModuleMethod label3Thunk = null;
  static ModuleMethod textBoxReplThunk = null;
  static ModuleMethod textBoxThunk = null;
  /**
   * Symbols naming types, properties, events, handlers and runtime procedures, plus the
   * argument-type lists and class-name strings used for coercion and reflective creation. The
   * static block below fills in every one of them.
   */
  static final SimpleSymbol LIST_TYPE;
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol WEB2_GOT_TEXT;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Argument-type list for callYailPrimitive with one entry per argument; it has two text entries
   * because Web2$GotText joins two values.
   */
  static final PairWithPosition WEB2_JOIN_TYPES;
  /**
   * Each component has two class-name strings with the same text. The REPL path in run() uses one,
   * and the other is recorded in components$Mnto$Mncreate for Invoke.make in $define.
   */
  static final FString WEB2_CLASS;
  static final FString WEB2_CLASS_REPL;
  static final SimpleSymbol LOCATION_CHANGED;
  static final SimpleSymbol LOCATION_SENSOR1_LOCATION_CHANGED;
  /**
   * Four text entries, one for each of the four pieces joined in LocationSensor1$LocationChanged.
   */
  static final PairWithPosition LOCATION_JOIN_TYPES;
  static final SimpleSymbol LONGITUDE_VAR;
  static final SimpleSymbol LATITUDE_VAR;
  static final FString LOCATION_SENSOR1_CLASS;
  static final FString LOCATION_SENSOR1_CLASS_REPL;
  static final SimpleSymbol GOT_TEXT;
  static final SimpleSymbol WEB1_GOT_TEXT;
  static final SimpleSymbol RESPONSE_CONTENT_VAR;
  static final FString WEB1_CLASS;
  static final FString WEB1_CLASS_REPL;
  static final FString TEXT_BOX_CLASS;
  static final SimpleSymbol READ_ONLY;
  static final SimpleSymbol MULTI_LINE;
  static final SimpleSymbol HINT;
  static final SimpleSymbol ZONE_DE_TEXTE1;
  static final FString TEXT_BOX_CLASS_REPL;
  static final FString LABEL3_CLASS;
  static final SimpleSymbol LABEL3;
  static final FString LABEL3_CLASS_REPL;
  static final SimpleSymbol BUTTON2_CLICK;
  /**
   * Argument types for the nested calls in Button2$Click: one text for PostText, one list for
   * BuildRequestData, and two any for each two-element make a list, including the outer list that
   * holds two pairs.
   */
  static final PairWithPosition BUTTON2_POST_TEXT_TYPES;
  static final PairWithPosition BUTTON2_BUILD_REQUEST_TYPES;
  static final PairWithPosition BUTTON2_DATA_LIST_TYPES;
  static final PairWithPosition BUTTON2_SENTIMENT_LIST_TYPES;
  static final PairWithPosition BUTTON2_ID_LIST_TYPES;
  static final SimpleSymbol WEB2;
  static final FString BUTTON2_CLASS;
  static final SimpleSymbol BUTTON2;
  static final FString BUTTON2_CLASS_REPL;
  static final SimpleSymbol AFTER_PICKING;
  static final SimpleSymbol LIST_PICKER1_AFTER_PICKING;
  static final SimpleSymbol SELECTION;
  static final FString LIST_PICKER1_CLASS;
  static final SimpleSymbol ELEMENTS_FROM_STRING;
  static final SimpleSymbol LIST_PICKER1;
  static final FString LIST_PICKER1_CLASS_REPL;
  static final FString LABEL2_CLASS;
  static final SimpleSymbol LABEL2;
  static final FString LABEL2_CLASS_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK;
  /**
   * Same layout as for Button2, except that the outer data list takes three any entries because it
   * holds the id, latitude and longitude pairs.
   */
  static final PairWithPosition BUTTON1_POST_TEXT_TYPES;
  static final PairWithPosition BUTTON1_BUILD_REQUEST_TYPES;
  static final PairWithPosition BUTTON1_DATA_LIST_TYPES;
  static final PairWithPosition BUTTON1_LONGITUDE_LIST_TYPES;
  static final SimpleSymbol LONGITUDE;
  static final PairWithPosition BUTTON1_LATITUDE_LIST_TYPES;
  static final SimpleSymbol LATITUDE;
  static final SimpleSymbol LOCATION_SENSOR1;
  static final PairWithPosition BUTTON1_ID_LIST_TYPES;
  static final SimpleSymbol BUILD_REQUEST_DATA;
  static final SimpleSymbol POST_TEXT;
  static final SimpleSymbol URL;
  static final SimpleSymbol WEB1;
  static final FString BUTTON1_CLASS;
  static final IntNum BUTTON1_WIDTH;
  static final SimpleSymbol IMAGE;
  static final IntNum BUTTON1_HEIGHT;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON1_CLASS_REPL;
  static final FString LABEL1_CLASS;
  static final IntNum TEXT_ALIGNMENT_VALUE;
  static final SimpleSymbol TEXT_ALIGNMENT;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_CLASS_REPL;
  static final FString VERTICAL_ARRANGEMENT_CLASS;
  static final SimpleSymbol WIDTH;
  /**
   * Used for Height and Width of the column, the labels and the text box; Button1 takes its size
   * from BUTTON1_HEIGHT and BUTTON1_WIDTH instead.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1;
  static final FString VERTICAL_ARRANGEMENT_CLASS_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_LISTS_AS_JSON;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are cleared to null in run() and filled in $define through SlotSet, which
   * uses the component symbol as the field name. Each field name must therefore match its symbol
   * exactly, for example Zone_de_texte1.
   */
  public Button Button1;
  public Button Button2;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public ListPicker ListPicker1;
  public LocationSensor LocationSensor1;
  public VerticalArrangement VerticalArrangement1;
  public Web Web1;
  public Web Web2;
  public TextBox Zone_de_texte1;
  /**
   * The four queues below grow by consing onto the front, so each holds its records newest first.
   * $define reverses the component, after-creation and global-variable queues before replaying
   * them, but walks the event queue in stored order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component symbols, handler symbols such as Button1$Click, and SCREEN1 to their objects;
   * dispatchEvent, lookupHandler and $define read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Callable wrappers for the form's own procedures and event handlers, built in the constructor
   * over one shared frame instance. run() binds each handler wrapper in the form environment under
   * its handler symbol.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod ListPicker1$AfterPicking;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Web1$GotText;
  public final ModuleMethod LocationSensor1$LocationChanged;
  public final ModuleMethod Web2$GotText;

  static
  {
    try
    {
      // readResolve returns the interned symbol for each name, so these fields are the same
      // objects as symbols made from the same text elsewhere, such as by string$To$Symbol in
      // dispatchEvent. Environment lookups keyed by these symbols rely on that identity.
      LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      WEB2_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("Web2$GotText").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      WEB2_JOIN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          516253),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          516247);
      WEB2_CLASS = new FString("com.google.appinventor.components.runtime.Web");
      WEB2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Web");
      LOCATION_CHANGED = (SimpleSymbol) new SimpleSymbol("LocationChanged").readResolve();
      LOCATION_SENSOR1_LOCATION_CHANGED = (SimpleSymbol) new SimpleSymbol("LocationSensor1$LocationChanged").readResolve();
      LOCATION_JOIN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          487620),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          487615),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          487610),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          487604);
      LONGITUDE_VAR = (SimpleSymbol) new SimpleSymbol("$longitude").readResolve();
      LATITUDE_VAR = (SimpleSymbol) new SimpleSymbol("$latitude").readResolve();
      LOCATION_SENSOR1_CLASS = new FString("com.google.appinventor.components.runtime.LocationSensor");
      LOCATION_SENSOR1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.LocationSensor");
      GOT_TEXT = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      WEB1_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      RESPONSE_CONTENT_VAR = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      WEB1_CLASS = new FString("com.google.appinventor.components.runtime.Web");
      WEB1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Web");
      TEXT_BOX_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      READ_ONLY = (SimpleSymbol) new SimpleSymbol("ReadOnly").readResolve();
      MULTI_LINE = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
      HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      ZONE_DE_TEXTE1 = (SimpleSymbol) new SimpleSymbol("Zone_de_texte1").readResolve();
      TEXT_BOX_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL3_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      LABEL3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      BUTTON2_POST_TEXT_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340522);
      BUTTON2_BUILD_REQUEST_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340512);
      BUTTON2_DATA_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340489),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340484);
      BUTTON2_SENTIMENT_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340460),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340455);
      BUTTON2_ID_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340324),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          340319);
      WEB2 = (SimpleSymbol) new SimpleSymbol("Web2").readResolve();
      BUTTON2_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      BUTTON2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      LIST_PICKER1_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      LIST_PICKER1_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      ELEMENTS_FROM_STRING = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      LIST_PICKER1 = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      LIST_PICKER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      BUTTON1_POST_TEXT_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213692);
      BUTTON1_BUILD_REQUEST_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213682);
      BUTTON1_DATA_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213659),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213655),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213650);
      BUTTON1_LONGITUDE_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213626),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213621);
      LONGITUDE = (SimpleSymbol) new SimpleSymbol("Longitude").readResolve();
      BUTTON1_LATITUDE_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213486),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213481);
      LATITUDE = (SimpleSymbol) new SimpleSymbol("Latitude").readResolve();
      LOCATION_SENSOR1 = (SimpleSymbol) new SimpleSymbol("LocationSensor1").readResolve();
      BUTTON1_ID_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213348),
          "/tmp/1583075440493_0.5798827808772927-0/youngandroidproject/../src/valvadex/ai_sample_user/Arthur/Screen1.yail",
          213343);
      BUILD_REQUEST_DATA = (SimpleSymbol) new SimpleSymbol("BuildRequestData").readResolve();
      POST_TEXT = (SimpleSymbol) new SimpleSymbol("PostText").readResolve();
      URL = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      WEB1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1_WIDTH = IntNum.make(-1020);
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      BUTTON1_HEIGHT = IntNum.make(-1020);
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      TEXT_ALIGNMENT_VALUE = IntNum.make(1);
      TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      VERTICAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable thrown)
    {
      // Any failure while building the constants is rethrown unchanged; rethrow lets a checked
      // throwable leave the initializer.
      throw rethrow(thrown);
    }
  }

  /**
   * Sets up the form environment and registers the screen's components and event handlers,
   * directly when running in the REPL or deferred until $define otherwise.
   */
  public final void run(CallContext ctx)
    throws Throwable
  {
    // Values written in REPL mode go to this consumer. When run() is the caller it is a
    // VoidConsumer, so those values are discarded.
    Consumer result = ctx.consumer;
    // The runtime module is loaded and run before any runtime.* call. A module object that is not
    // a Runnable is reported as a WrongType for argument 1.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable) runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Creates fresh environments for this form: one named after the screen symbol, and a
    // global-variable environment whose name has -global-vars appended, giving
    // Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Resetting the static reference and emptying the four queues means a repeated run starts from
    // empty lists instead of adding to old records.
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is run again after the state reset, before the REPL flag is tested below.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try
    {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // In the REPL the four screen properties are applied at once, and the result of the last one
    // is written out. Otherwise the same settings are wrapped in a Promise over
    // screenPropertiesThunk and queued, and $define forces it before any component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Ron", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE), result);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    // Each component follows the same pattern: clear its field, then either add it live within the
    // REPL with its REPL property thunk, or queue a record of container, class name, component
    // symbol and init thunk. The container symbol sets the nesting: VerticalArrangement1 sits on
    // SCREEN1, and the next seven components sit inside it.
    VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, VERTICAL_ARRANGEMENT_CLASS_REPL,
          VERTICAL_ARRANGEMENT1, verticalArrangementReplThunk), result);
    }
    else
    {
      addToComponents(SCREEN1, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT1, verticalArrangementThunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL1_CLASS_REPL, LABEL1,
          label1ReplThunk), result);
    }
    else
    {
      addToComponents(VERTICAL_ARRANGEMENT1, LABEL1_CLASS, LABEL1, label1Thunk);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, BUTTON1_CLASS_REPL, BUTTON1,
          button1ReplThunk), result);
    }
    else
    {
      addToComponents(VERTICAL_ARRANGEMENT1, BUTTON1_CLASS, BUTTON1, button1Thunk);
    }
    // The handler is bound under Button1$Click, the name lookupHandler later builds from the
    // component and event names. The binding has to be present before a Click arrives, or
    // dispatchEvent finds no handler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, Button1$Click);
    }
    else
    {
      addToFormEnvironment(BUTTON1_CLICK, Button1$Click);
    }
    // In the REPL, delegation of Button1 Click to the current form is registered at once;
    // otherwise the pair is queued and $define registers it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
          "Click");
    }
    else
    {
      addToEvents(BUTTON1, CLICK);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL2_CLASS_REPL, LABEL2,
          label2ReplThunk), result);
    }
    else
    {
      addToComponents(VERTICAL_ARRANGEMENT1, LABEL2_CLASS, LABEL2, label2Thunk);
    }
    ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LIST_PICKER1_CLASS_REPL,
          LIST_PICKER1, listPickerReplThunk), result);
    }
    else
    {
      addToComponents(VERTICAL_ARRANGEMENT1, LIST_PICKER1_CLASS, LIST_PICKER1, listPickerThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(LIST_PICKER1_AFTER_PICKING, ListPicker1$AfterPicking);
    }
    else
    {
      addToFormEnvironment(LIST_PICKER1_AFTER_PICKING, ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1", "AfterPicking");
    }
    else
    {
      addToEvents(LIST_PICKER1, AFTER_PICKING);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, BUTTON2_CLASS_REPL, BUTTON2,
          button2ReplThunk), result);
    }
    else
    {
      addToComponents(VERTICAL_ARRANGEMENT1, BUTTON2_CLASS, BUTTON2, button2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(BUTTON2_CLICK, Button2$Click);
    }
    else
    {
      addToFormEnvironment(BUTTON2_CLICK, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
          "Click");
    }
    else
    {
      addToEvents(BUTTON2, CLICK);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL3_CLASS_REPL, LABEL3,
          label3ReplThunk), result);
    }
    else
    {
      addToComponents(VERTICAL_ARRANGEMENT1, LABEL3_CLASS, LABEL3, label3Thunk);
    }
    Zone_de_texte1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, TEXT_BOX_CLASS_REPL,
          ZONE_DE_TEXTE1, textBoxReplThunk), result);
    }
    else
    {
      addToComponents(VERTICAL_ARRANGEMENT1, TEXT_BOX_CLASS, ZONE_DE_TEXTE1, textBoxThunk);
    }
    // Web1, LocationSensor1 and Web2 sit directly on the screen and pass Boolean.FALSE instead of
    // a property thunk. $define's property loop checks for that value and skips them.
    Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, WEB1_CLASS_REPL, WEB1, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(SCREEN1, WEB1_CLASS, WEB1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(WEB1_GOT_TEXT, Web1$GotText);
    }
    else
    {
      addToFormEnvironment(WEB1_GOT_TEXT, Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1",
          "GotText");
    }
    else
    {
      addToEvents(WEB1, GOT_TEXT);
    }
    LocationSensor1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, LOCATION_SENSOR1_CLASS_REPL, LOCATION_SENSOR1,
          Boolean.FALSE), result);
    }
    else
    {
      addToComponents(SCREEN1, LOCATION_SENSOR1_CLASS, LOCATION_SENSOR1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(LOCATION_SENSOR1_LOCATION_CHANGED, LocationSensor1$LocationChanged);
    }
    else
    {
      addToFormEnvironment(LOCATION_SENSOR1_LOCATION_CHANGED, LocationSensor1$LocationChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "LocationSensor1", "LocationChanged");
    }
    else
    {
      addToEvents(LOCATION_SENSOR1, LOCATION_CHANGED);
    }
    Web2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, WEB2_CLASS_REPL, WEB2, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(SCREEN1, WEB2_CLASS, WEB2, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(WEB2_GOT_TEXT, Web2$GotText);
    }
    else
    {
      addToFormEnvironment(WEB2_GOT_TEXT, Web2$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web2",
          "GotText");
    }
    else
    {
      addToEvents(WEB2, GOT_TEXT);
    }
    // Called once every component, handler and event has been set up or queued.
    runtime.initRuntime();
  }

  /**
   * Forced as a queued Promise in $define outside the REPL. It repeats the REPL branch at the top
   * of run(), so both places must be changed together. Returns the result of the last setter.
   */
  static Object screenProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Ron", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE);
  }

  /**
   * The REPL and non-REPL property methods in each pair have the same body. The REPL one goes to
   * addComponentWithinRepl, and the other runs from $define's property loop, so an edit must go
   * into both.
   */
  static Object verticalArrangementReplProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    // Height and Width both use FILL_PARENT, so the column fills the screen in both directions.
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object verticalArrangementProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * The prompt set here is replaced with coordinates as soon as LocationSensor1$LocationChanged
   * fires.
   */
  static Object label1ReplProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, " Clique sur la t\u00eate pour envoyer ta position.", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, TEXT_ALIGNMENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label1Properties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, " Clique sur la t\u00eate pour envoyer ta position.", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, TEXT_ALIGNMENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Button1 shows an image asset instead of text, and its size comes from the BUTTON1_HEIGHT and
   * BUTTON1_WIDTH constants rather than FILL_PARENT.
   */
  static Object button1ReplProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON1, HEIGHT, BUTTON1_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE, "Arthur.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, BUTTON1_WIDTH, NUMBER_TYPE);
  }

  static Object button1Properties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON1, HEIGHT, BUTTON1_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE, "Arthur.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, BUTTON1_WIDTH, NUMBER_TYPE);
  }

  /**
   * Reads the sensor's Latitude and Longitude when the click happens, so it sends whatever
   * LocationSensor1 last reported. The nested calls run from the inside out: three two-element
   * lists are built, wrapped in one list, turned into request data by Web1, then posted, and the
   * reply arrives later through Web1$GotText. For latitude 48.5 and longitude 7.7 the data list is
   * [[id, 8], [latitude, 48.5], [longitude, 7.7]].
   */
  public Object Button1$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // Url is set on every click before the request data is built, so PostText goes to this
    // endpoint even if Url was changed in between.
    runtime.setAndCoerceProperty$Ex(WEB1, URL, "http://tracker.example/php/tp2/ecrire_horloge_2.php", TEXT_TYPE);
    return runtime.callComponentMethod(WEB1, POST_TEXT,
        LList.list1(runtime.callComponentMethod(WEB1, BUILD_REQUEST_DATA,
        LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("id", "8"),
        BUTTON1_ID_LIST_TYPES, "make a list"),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2("latitude", runtime.getProperty$1(LOCATION_SENSOR1, LATITUDE)), BUTTON1_LATITUDE_LIST_TYPES,
        "make a list"),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2("longitude", runtime.getProperty$1(LOCATION_SENSOR1, LONGITUDE)),
        BUTTON1_LONGITUDE_LIST_TYPES, "make a list")), BUTTON1_DATA_LIST_TYPES,
        "make a list")), BUTTON1_BUILD_REQUEST_TYPES)), BUTTON1_POST_TEXT_TYPES);
  }

  static Object label2ReplProperties()
    throws Throwable
  {
    // Label2 is a static prompt for the list picker below it; no handler changes it.
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Choisi dans la liste en dessous: Je me sens", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, TEXT_ALIGNMENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label2Properties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Choisi dans la liste en dessous: Je me sens", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, TEXT_ALIGNMENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * ElementsFromString receives seven comma-separated choices. Text is the picker's caption until
   * ListPicker1$AfterPicking replaces it with the chosen entry.
   */
  static Object listPickerReplProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, ELEMENTS_FROM_STRING, "se sent bien, est fatigué, a peur, a hâte de venir manger à la maison, pense à sa mère, a mal au ventre, ne va plus jamais contredire Molly", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, TEXT, "différents sentiments", TEXT_TYPE);
  }

  static Object listPickerProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, ELEMENTS_FROM_STRING, "se sent bien, est fatigué, a peur, a hâte de venir manger à la maison, pense à sa mère, a mal au ventre, ne va plus jamais contredire Molly", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, TEXT, "différents sentiments", TEXT_TYPE);
  }

  /**
   * Copies the picked entry into the picker's own Text, so the caption shows the current choice.
   * Button2$Click and Web2$GotText read Selection directly, not this Text.
   */
  public Object ListPicker1$AfterPicking()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, TEXT, runtime.getProperty$1(LIST_PICKER1, SELECTION), TEXT_TYPE);
  }

  static Object button2ReplProperties()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "Clique ici pour envoyer ton choix!", TEXT_TYPE);
  }

  static Object button2Properties()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "Clique ici pour envoyer ton choix!", TEXT_TYPE);
  }

  /**
   * Builds the same kind of request as Button1$Click but through Web2, with two pairs: the fixed
   * id and the current Selection. Picking a peur, for example, sends the data list [[id, 8],
   * [sentiment, a peur]]. The reply is handled by Web2$GotText.
   */
  public Object Button2$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // The URL is set before the request data is built, on every click, as in Button1$Click.
    runtime.setAndCoerceProperty$Ex(WEB2, URL, "http://tracker.example/php/tp2/ecrire_sentiment.php", TEXT_TYPE);
    return runtime.callComponentMethod(WEB2, POST_TEXT,
        LList.list1(runtime.callComponentMethod(WEB2, BUILD_REQUEST_DATA,
        LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("id", "8"),
        BUTTON2_ID_LIST_TYPES, "make a list"),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2("sentiment", runtime.getProperty$1(LIST_PICKER1, SELECTION)), BUTTON2_SENTIMENT_LIST_TYPES,
        "make a list")), BUTTON2_DATA_LIST_TYPES,
        "make a list")), BUTTON2_BUILD_REQUEST_TYPES)), BUTTON2_POST_TEXT_TYPES);
  }

  /**
   * Label3 shows this text only until Web2$GotText overwrites it after a reply.
   */
  static Object label3ReplProperties()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "Tu as choisi:", TEXT_TYPE);
  }

  static Object label3Properties()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "Tu as choisi:", TEXT_TYPE);
  }

  /**
   * The text box is multi-line, read-only and fills the column in both directions; Web1$GotText
   * writes each reply body into it.
   */
  static Object textBoxReplProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, HINT, "Nucance pour Zone_de_texte1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, MULTI_LINE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, READ_ONLY, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object textBoxProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, HINT, "Nucance pour Zone_de_texte1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, MULTI_LINE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, READ_ONLY, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Each argument passes through sanitizeComponentData, but only the response content is kept, and
   * it becomes the text box's Text. URL, response code and response type are sanitized and
   * otherwise ignored, so the body is shown whatever the status code.
   */
  public Object Web1$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent)
    throws Throwable
  {
    runtime.sanitizeComponentData($url);
    runtime.sanitizeComponentData($responseCode);
    runtime.sanitizeComponentData($responseType);
    Object responseContent = runtime.sanitizeComponentData($responseContent);
    runtime.setThisForm();
    // If the sanitized content is a Package, an Unbound Variable runtime error naming
    // $responseContent is signaled in place of the value.
    return runtime.setAndCoerceProperty$Ex(ZONE_DE_TEXTE1, TEXT,
        responseContent instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(RESPONSE_CONTENT_VAR), " is not bound in the current context"),
        "Unbound Variable")
        : responseContent, TEXT_TYPE);
  }

  /**
   * Latitude and longitude are kept, while altitude and speed are only sanitized. The label text
   * is a join with no separators, so latitude 48.5 and longitude 7.7 give
   * Latitude48.5/Longitude7.7.
   */
  public Object LocationSensor1$LocationChanged(Object $latitude, Object $longitude, Object $altitude, Object $speed)
    throws Throwable
  {
    Object latitude = runtime.sanitizeComponentData($latitude);
    Object longitude = runtime.sanitizeComponentData($longitude);
    runtime.sanitizeComponentData($altitude);
    runtime.sanitizeComponentData($speed);
    runtime.setThisForm();
    // A sanitized value that is a Package is replaced by an Unbound Variable runtime error naming
    // $latitude; the longitude check below does the same for $longitude.
    if (latitude instanceof Package)
    {
      latitude = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(LATITUDE_VAR), " is not bound in the current context"),
          "Unbound Variable");
    }
    if (longitude instanceof Package)
    {
      longitude = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(LONGITUDE_VAR), " is not bound in the current context"),
          "Unbound Variable");
    }
    // The join takes four arguments, matching the four text entries in LOCATION_JOIN_TYPES.
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("Latitude", latitude, "/Longitude", longitude), LOCATION_JOIN_TYPES, "join"), TEXT_TYPE);
  }

  /**
   * The response is sanitized but not used: any reply sets Label3 to a fixed prefix joined
   * directly to the current Selection. Selection is read when the reply arrives, not at click
   * time, so a new pick made while the request is pending is the one shown.
   */
  public Object Web2$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent)
    throws Throwable
  {
    runtime.sanitizeComponentData($url);
    runtime.sanitizeComponentData($responseCode);
    runtime.sanitizeComponentData($responseType);
    runtime.sanitizeComponentData($responseContent);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Arthur", runtime.getProperty$1(LIST_PICKER1, SELECTION)), WEB2_JOIN_TYPES, "join"), TEXT_TYPE);
  }

  /**
   * dispatchGenericEvent uses this to build generic handler names; a Button gives Button. A null
   * component throws NullPointerException from getClass.
   */
  public String getSimpleName(Object component)
  {
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Classic mode is set before the Form's own onCreate runs.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * Receives the strings built by the environment setters and the error paths; the body is empty,
   * so those strings go nowhere.
   */
  public void androidLogForm(Object message)
  {
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    // A later put for the same symbol replaces the earlier value, so rebinding a handler or
    // component name overwrites it.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, form$Mnenvironment, value }));
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Checks form$Mnenvironment for null, so a lookup before run() has created the environment
    // returns defaultValue instead of failing.
    boolean isBound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
    return isBound ? form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Requires form$Mnenvironment to exist, meaning run() has already executed; no null check is
    // made here.
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    // $define calls this to bind each global variable to the value of its thunk in the
    // -global-vars environment.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, global$Mnvar$Mnenvironment, value }));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Stores a (component . event) pair at the front of the queue; $define reads car and cdr of
    // each pair to register delegation. Duplicate pairs are not filtered out.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Records the list (container, class name, component symbol, init thunk). $define reads the
    // entries back with car, cadr, caddr and cadddr, so their order is fixed.
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    // Records (name thunk) at the front; $define reverses the queue and calls each thunk in the
    // order the variables were added.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // The thunks are Promises, and $define forces them in add order before any component is
    // created.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // Passes the error's string form to RetValManager; a null error is passed on as null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex)
  {
    try
    {
      // Gets the message by calling the exception's getMessage through Kawa's named-part lookup,
      // then shows a runtime error alert. The alert title is the YailRuntimeError's error type
      // when there is one, otherwise Runtime Error, and its button reads End Application. Any
      // failure along this path is rethrown unchanged.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when the component name is bound in the form environment to this exact
   * component and its handler ran without throwing. A name bound to a different object returns
   * false. A name not bound at all also unregisters the pair from EventDispatcher, so later events
   * of that pair are no longer delegated here.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    boolean handled = true;
    SimpleSymbol sym = misc.string$To$Symbol(componentName);

    if (isBoundInFormEnvironment(sym))
    {
      // The identity comparison requires the event to come from the object the name is currently
      // bound to, not merely from a component with the same name.
      if (lookupInFormEnvironment(sym) == component)
      {
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          // The handler receives the event's args as a list; a Web1 GotText, for example, passes
          // url, code, type and content to the four-parameter Web1$GotText.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException e)
        {
          e.printStackTrace();
          boolean isForm = this == component;
          // A permission failure from any other component always goes to PermissionDenied. On the
          // form itself it does too, unless the event is PermissionNeeded, which goes to
          // processException instead.
          if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm)
          {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          else
          {
            processException(e);
          }
          handled = false;
        }
        catch (Throwable e)
        {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }

    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    boolean isForm = true;
    // Looks for a handler bound as any$<class>$<event>, so a Button's Click looks up
    // any$Button$Click.
    SimpleSymbol sym = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));

    Object handler = lookupInFormEnvironment(sym);
    // An unbound name comes back as Boolean.FALSE, and then nothing runs.
    if (handler != Boolean.FALSE)
    {
      try
      {
        // Generic handlers receive the component, then notAlreadyHandled as a Boolean, then the
        // event args.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException e)
      {
        e.printStackTrace();
        if (this != component)
        {
          isForm = false;
        }
        // Same permission rule as in dispatchEvent: other components always go to
        // PermissionDenied, and the form does too unless the event is PermissionNeeded. Unlike
        // dispatchEvent, this method returns nothing.
        if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm)
        {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
        else
        {
          processException(e);
        }
      }
      catch (Throwable e)
      {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the handler name with EventDispatcher.makeFullEventName, so Button1 and Click give
    // Button1$Click, the symbol bound in run(). Returns Boolean.FALSE when that name is unbound.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName != null ? eventName.toString() : null)));
  }

  /**
   * Runs the deferred start-up: run() fills the queues, the form is bound under SCREEN1 and events
   * are registered. Then come the after-creation thunks, component creation, global variables,
   * property thunks and callInitialize, in that order. A YailRuntimeError in the later stages is
   * shown through processException; other throwables leave through rethrow.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An Exception from run() is logged and shown, and definition then goes on with whatever
        // the queues hold.
        run();
      }
      catch (Exception e)
      {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Screen1 = this;
      // The form must be bound under SCREEN1 before components are created, because
      // VerticalArrangement1 and the non-visible components look up SCREEN1 as their container.
      addToFormEnvironment(SCREEN1, this);
      Pair events;
      // Registers each queued (component . event) pair with EventDispatcher, newest first.
      for (Object obj = events$Mnto$Mnregister; obj != LList.Empty; obj = events.getCdr())
      {
        try
        {
          events = (Pair) obj;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, obj);
        }
        Object eventInfo = events.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // components is reversed once and reused by the three later loops, so a container is
        // always created before the components placed in it: VerticalArrangement1 comes before its
        // seven children.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Queues one global variable, *the-null-value*, whose value comes from globalVarsThunk in
        // the global-variable loop below.
        addToGlobalVars(THE_NULL_VALUE, globalVarsThunk);

        Pair thunks;
        // Forcing the after-creation Promises applies the screen properties before any component
        // is created.
        for (Object obj = lists.reverse(form$Mndo$Mnafter$Mncreation); obj != LList.Empty; obj = thunks.getCdr())
        {
          try
          {
            thunks = (Pair) obj;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, obj);
          }
          misc.force(thunks.getCar());
        }
        Pair descriptors;
        for (Object obj = components; obj != LList.Empty; obj = descriptors.getCdr())
        {
          try
          {
            descriptors = (Pair) obj;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, obj);
          }
          Object componentInfo = descriptors.getCar();

          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            // A container or component name that is not a Symbol raises WrongType here instead of
            // failing inside the environment lookup.
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds the component class with the container as its argument. The result
          // is stored in the field named by the component symbol and bound in the form
          // environment, where later children and dispatchEvent find it.
          Object component = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, component);
        }
        Pair vars;
        for (Object obj = lists.reverse(global$Mnvars$Mnto$Mncreate); obj != LList.Empty; obj = vars.getCdr())
        {
          try
          {
            vars = (Pair) obj;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, obj);
          }
          Object varVal = vars.getCar();

          Object gvarName = lists.car.apply1(varVal);
          Object thunk = lists.cadr.apply1(varVal);
          Symbol gvarSymbol;
          try
          {
            gvarSymbol = (Symbol) gvarName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, gvarName);
          }
          // Each thunk is called with no arguments, and its value is bound under the variable's
          // name.
          addToGlobalVarEnvironment(gvarSymbol, Scheme.applyToArgs.apply1(thunk));
        }
        Pair initDescriptors;
        for (Object obj = components; obj != LList.Empty; obj = initDescriptors.getCdr())
        {
          try
          {
            initDescriptors = (Pair) obj;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, obj);
          }
          Object componentInfo = initDescriptors.getCar();

          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries whose thunk is Boolean.FALSE (Web1, LocationSensor1, Web2) get no property
          // setup.
          if (initThunk != Boolean.FALSE)
          {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializeDescriptors;
        for (Object obj = components; obj != LList.Empty; obj = initializeDescriptors.getCdr())
        {
          try
          {
            initializeDescriptors = (Pair) obj;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, obj);
          }
          Object componentInfo = initializeDescriptors.getCar();

          Object componentName = lists.caddr.apply1(componentInfo);
          // callInitialize runs last, once every component exists and has its properties; each
          // component is read back from its field by name.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Converts each symbol to its name, joins the names in argument order and returns the interned
   * symbol; Button1 and $Click, for example, give Button1$Click. A non-symbol argument raises
   * WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args)
    throws Throwable
  {
    LList names = LList.Empty;
    Object loop = LList.makeList(args, 0);
    while (loop != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) loop;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, loop);
      }
      loop = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are consed onto the front and reversed in place before joining, which restores
      // argument order.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) joined;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object nullValueThunkBody()
  {
    // Returns Java null.
    return null;
  }

  /**
   * Registers this module, creates one frame whose $main points back to this instance, and wraps
   * each procedure and handler in a ModuleMethod with its own selector and, where one is given, a
   * name. Every construction overwrites the static thunk fields, so they belong to the most
   * recently built instance.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1$frame $instance = new Screen1$frame();
    $instance.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME, 4097);
    onCreate = new ModuleMethod($instance, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod($instance, 3, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod($instance, 9, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod($instance, 10, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 11, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod($instance, 13, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod($instance, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($instance, 15, DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod($instance, 16, DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod($instance, 17, LOOKUP_HANDLER, 8194);
    // This method carries a source-location property and becomes globalVarsThunk, which $define
    // binds as *the-null-value*.
    ModuleMethod nullValueMethod = new ModuleMethod($instance, 18, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime3412037177556350379.scm:622");
    globalVarsThunk = nullValueMethod;
    $define = new ModuleMethod($instance, 19, "$define", 0);
    screenPropertiesThunk = new ModuleMethod($instance, 20, null, 0);
    verticalArrangementReplThunk = new ModuleMethod($instance, 21, null, 0);
    verticalArrangementThunk = new ModuleMethod($instance, 22, null, 0);
    label1ReplThunk = new ModuleMethod($instance, 23, null, 0);
    label1Thunk = new ModuleMethod($instance, 24, null, 0);
    button1ReplThunk = new ModuleMethod($instance, 25, null, 0);
    button1Thunk = new ModuleMethod($instance, 26, null, 0);
    Button1$Click = new ModuleMethod($instance, 27, BUTTON1_CLICK, 0);
    label2ReplThunk = new ModuleMethod($instance, 28, null, 0);
    label2Thunk = new ModuleMethod($instance, 29, null, 0);
    listPickerReplThunk = new ModuleMethod($instance, 30, null, 0);
    listPickerThunk = new ModuleMethod($instance, 31, null, 0);
    ListPicker1$AfterPicking = new ModuleMethod($instance, 32, LIST_PICKER1_AFTER_PICKING, 0);
    button2ReplThunk = new ModuleMethod($instance, 33, null, 0);
    button2Thunk = new ModuleMethod($instance, 34, null, 0);
    Button2$Click = new ModuleMethod($instance, 35, BUTTON2_CLICK, 0);
    label3ReplThunk = new ModuleMethod($instance, 36, null, 0);
    label3Thunk = new ModuleMethod($instance, 37, null, 0);
    textBoxReplThunk = new ModuleMethod($instance, 38, null, 0);
    textBoxThunk = new ModuleMethod($instance, 39, null, 0);
    Web1$GotText = new ModuleMethod($instance, 40, WEB1_GOT_TEXT, 16388);
    LocationSensor1$LocationChanged = new ModuleMethod($instance, 41, LOCATION_SENSOR1_LOCATION_CHANGED, 16388);
    Web2$GotText = new ModuleMethod($instance, 42, WEB2_GOT_TEXT, 16388);
  }

  public Object lookupInFormEnvironment(Symbol sym)
  {
    // Defaults to Boolean.FALSE, the value that dispatchGenericEvent tests for before calling a
    // handler.
    return lookupInFormEnvironment(sym, Boolean.FALSE);
  }

  @Override
  public void run()
  {
    // Runnable entry used by $define. It swaps the call context's consumer for VoidConsumer, so
    // values written by run(CallContext) are dropped, then passes the saved consumer and any
    // thrown error to ModuleBody.runCleanup.
    CallContext localCallContext = CallContext.getInstance();
    Consumer localConsumer = localCallContext.consumer;
    localCallContext.consumer = VoidConsumer.instance;
    Throwable localThrowable;
    try
    {
      run(localCallContext);
      localThrowable = null;
    }
    catch (Throwable e)
    {
      localThrowable = e;
    }
    ModuleBody.runCleanup(localCallContext, localThrowable, localConsumer);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // No value of the declared return type is ever produced; the type only lets callers write
    // throw rethrow(e), so Java treats the statement as ending there.
    throw (T) thrown;
  }
}
