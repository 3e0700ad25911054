/*
 * Rhino binding for CompressionModule that exposes a constructor and the script methods zip and
 * unzip, routing JavaScript calls to the Java proxy. It uses Rhino's id lookup: findPrototypeId
 * maps a name to an id, initPrototypeId registers that id with its arity under CLASS_TAG, and
 * execIdCall dispatches calls by id. The first instance of this exact class is kept statically as
 * the shared prototype, and other instances chain to it through getPrototype until dispose clears
 * it. zip and unzip convert each argument to a Java object and rethrow any failure as a script
 * error.
 */
package ti.compression;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class CompressionModulePrototype extends KrollModulePrototype {

	private static final String TAG = "CompressionModulePrototype";
	private static final String CLASS_TAG = "CompressionModule";

	private static final boolean DBG = TiConfig.LOGD;

	private static CompressionModulePrototype compressionModulePrototype;

	/**
	 * Null before the first instance is built and again after dispose.
	 */
	public static CompressionModulePrototype getProxyPrototype() {
		return compressionModulePrototype;
	}
	
	public static void dispose(){
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
	    // Only the static reference is cleared, so the next construction registers a new shared
	    // prototype.
	    compressionModulePrototype = null;
	}
	
	/**
	 * Only the first instance of exactly this class is kept as the shared prototype.
	 */
	public CompressionModulePrototype() {
		super();
					
		// The exact-class test stops subclasses from taking the slot. Registration runs again
		// whenever the slot was emptied by dispose.
		if (compressionModulePrototype == null && this.getClass().equals(CompressionModulePrototype.class)) {
			compressionModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}

		isModule = true;
	}
	@Override
	public Scriptable getPrototype() {
		// The shared prototype chains to the generic module prototype, and every other instance
		// chains to the shared one, so lookups on an instance reach zip and unzip.
		return (this == compressionModulePrototype) ? KrollModulePrototype.getProxyPrototype()
				: compressionModulePrototype;
	}

	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		// Builds a CompressionModule backed by this object's Rhino object, passing the arguments
		// and creation URL through.
		return KrollProxy.createProxy(CompressionModule.class, getRhinoObject(), args, creationUrl);
	}
	public Object zip(Context context, Scriptable scope, Object[] args) {
		
		if(Constants.DBG){
			Log.d(TAG, "zip()");
		}
		try {
			// scope is the thisObj found by execIdCall, so it must be a Proxy wrapping a
			// CompressionModule. A null or other type throws here and is rethrown as a script
			// error.
			CompressionModule proxy = (CompressionModule)((Proxy)scope).getProxy();
			Object[] convertedArgs = new Object[args.length];
			// Each argument is converted separately, keeping order and count; no arguments give an
			// empty array.
			for (int i=0; i < args.length; i++) {
				convertedArgs[i] = TypeConverter.jsObjectToJavaObject(args[i], this);
			}
			return proxy.zip(convertedArgs);

		} catch (Throwable e) {
			// throwAsScriptRuntimeEx always throws, so the return after it is never reached; Java
			// still requires a return value.
			Context.throwAsScriptRuntimeEx(e);
			return Undefined.instance;
		}
	}
	public Object unzip(Context context, Scriptable scope, Object[] args) {
		
		if(Constants.DBG){
			Log.d(TAG, "unzip()");
		}
		try {
			CompressionModule proxy = (CompressionModule)((Proxy)scope).getProxy();
			Object[] convertedArgs = new Object[args.length];
			for (int i=0; i < args.length; i++) {
				convertedArgs[i] = TypeConverter.jsObjectToJavaObject(args[i], this);
			}
			return proxy.unzip(convertedArgs);

		} catch (Throwable e) {
			Context.throwAsScriptRuntimeEx(e);
			return Undefined.instance;
		}
	}
	// Methods
	private static final int
		Id_constructor = 1,
		Id_zip = 2,
		Id_unzip = 3;
	/**
	 * Must equal the highest method id.
	 */
	public static final int MAX_PROTOTYPE_ID = Id_unzip;

	/**
	 * Tells the Rhino base class that ids 1 to 3 belong to this class.
	 */
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}
	public static final int MAX_INSTANCE_ID = -1;

	protected int findPrototypeId(String name) {
		int id = 0;
		String methodName = null;
		int nameLength = name.length();
		// Matching checks the name length first: 3 selects zip, 5 unzip and 11 constructor. Any
		// other length returns 0, meaning not found.
		if (nameLength == 3) { methodName="zip"; id=Id_zip; }
		else if (nameLength == 5) { methodName="unzip"; id=Id_unzip; }
		else if (nameLength == 11) { methodName="constructor"; id=Id_constructor; }
		// A name of the right length but different text, such as "zap", falls back to 0. The !=
		// test skips equals when both are the same string object.
		if (methodName!=null && methodName!=name && !methodName.equals(name)) { id = 0; }
		return id;
	}
	

	@Override
	protected void initPrototypeId(int id) {
		String methodName;
		int arity;
		// Arity is the argument count Rhino reports for each function: 0 for constructor, 1 for
		// zip and for unzip.
		switch (id) {
			case Id_constructor:
				arity=0; methodName="constructor"; break;
			case Id_zip: 
				arity=1; methodName="zip"; break;
			case Id_unzip: 
				arity=1; methodName="unzip"; break;
			// Ids that are not this class's go to the base class for registration.
			default: super.initPrototypeId(id); return;
		}
		initPrototypeMethod(CLASS_TAG, id, methodName, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Functions registered under another class's tag are run by the base class.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Walks the prototype chain until it finds the CompressionModulePrototype that the call
		// belongs to. If there is none, thisObj ends as null and the proxy lookup in zip or unzip
		// fails as a script error.
		while (thisObj!=null && !(thisObj instanceof CompressionModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}
		int id = f.methodId();
		switch (id) {
			case Id_constructor:
				return jsConstructor(scope, args);
			case Id_zip:
				return zip(cx, thisObj, args);
			case Id_unzip:
				return unzip(cx, thisObj, args);
		}
		// Reached only for an id tagged with CLASS_TAG that has no case here.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	public String getClassName() {
		return CLASS_TAG;
	}
}
