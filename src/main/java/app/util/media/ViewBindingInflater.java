/*
 * Finds the ViewBinding type given as a generic argument of a class's direct superclass, then
 * calls that binding class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection. The
 * two shorter entry points pass a null parent and false for attaching.
 */
package app.util.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 *
 * JetPack新功能viewBinding
 * 辅助类, inflater获取binding
 *
 */
public class ViewBindingInflater {

    public static <Binding extends ViewBinding> Binding inflate(Class<?> tClass, LayoutInflater inflater){
        return inflateWithGroup(tClass,inflater,null);
    }

    public static <Binding extends ViewBinding> Binding inflateWithGroup(Class<?> tClass, LayoutInflater inflater, ViewGroup container){
        return inflateBinding(tClass,inflater,container,false);
    }

    @NonNull
    public static <Binding extends ViewBinding>  Binding inflateBinding(Class<?> tClass, LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
        ViewBinding viewBinding = null;
        Class<?> bindingClass = findBindingClass(tClass);
        if (bindingClass != null){
            try {
                Method method = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The receiver is null because inflate is static. Reflection errors are only
                // printed, after which requireNonNull throws, so the method never returns null;
                // the cast to Binding is unchecked.
                viewBinding = (ViewBinding) method.invoke(null,inflater,parent,attachToParent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (Binding) Objects.requireNonNull(viewBinding);
    }
    public static Class<?> findBindingClass(Class<?> tClass){
        // tClass must directly extend a parameterized class, otherwise this cast fails. When
        // several type arguments are ViewBinding types, the last one wins.
        ParameterizedType pType = (ParameterizedType) tClass.getGenericSuperclass();
        Class<?> bindingClass = null;
        for (Type type: Objects.requireNonNull(pType).getActualTypeArguments()){
            if (type instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>)type)){
                bindingClass = (Class<?>)type;
            }
        }
        return bindingClass;
    }
}
