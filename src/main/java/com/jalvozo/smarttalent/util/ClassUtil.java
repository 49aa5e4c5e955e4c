package com.jalvozo.smarttalent.util;

import com.jalvozo.smarttalent.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * The ViewModel class named in the type arguments of the owner's superclass chain
     * (e.g. BaseActivity&lt;MainVM, ...&gt; gives MainVM), or null when there is none.
     */
    public static Class getViewModel(Object owner) {
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
