/*
 * Reflection helpers that find fields marked with an annotation on an object's class and, for JPA
 * @Id, the public getter of that field. Lookups cover fields declared on the runtime class and, in
 * two of the helpers, its direct superclass; deeper ancestors are never searched.
 */
package com.alnerex.oa.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Id;

import org.apache.commons.lang3.StringUtils;

public class AnnotationsUtils {
    public AnnotationsUtils() {

    }

    public static Method getIdGetter(Object vo){
        Method method = null;
        String name = null;
        Class entity = vo.getClass();
        if(entity != null){
            Field[] fields = entity.getDeclaredFields();
            for(Field f : fields){
                if(f.isAnnotationPresent(Id.class)){
                    name = f.getName();
                    break;
                }
            }
            // The immediate superclass is tried only when the class itself declared no @Id field.
            if(StringUtils.isEmpty(name)&&entity.getSuperclass()!=null){
                Field[] fieldsSuper = entity.getSuperclass().getDeclaredFields();
                for(Field f : fieldsSuper){
                    if(f.isAnnotationPresent(Id.class)){
                        name = f.getName();
                        break;
                    }
                }
            }
        }
        try {
            if(StringUtils.isNoneBlank(name)){
                // The getter name comes from the field name, e.g. field userId gives getUserId;
                // getMethod finds public methods, inherited ones included.
                name = "get"+
                        name.substring(0,1).toUpperCase()
                        +name.substring(1,name.length());
                method = entity.getMethod(name);

            }
        } catch (NoSuchMethodException e) {
            // A missing getter is printed and swallowed, leaving method null.
            e.printStackTrace();
        }
        return method;
    }

    /**
     * Searches only fields declared on obj's own class, not superclasses; returns the first match
     * in reflection order, or an empty string when none match.
     */
    public static String getAnnotationFieldName(Object obj, Class annotationClass){
        String name = "";

        Field[] fields = obj.getClass().getDeclaredFields();
        for(Field f : fields){
            if(f.isAnnotationPresent(annotationClass)){
                name = f.getName();
                break;
            }
        }
        return name;
    }

    /**
     * Collects every annotated field from obj's class followed by its direct superclass; returns
     * an empty list, never null, when none match.
     */
    public static List<Field> getAnnotationField(Object obj, Class annotationClass){
        List<Field> annotatedFields = new ArrayList<Field>();
        List<Field> fieldList = new ArrayList<Field>();
        Field[] fields = obj.getClass().getDeclaredFields();

        //拿到本类
        if(fields!=null&&fields.length>0){
            for(Field field : fields){
                fieldList.add(field);
            }
        }
        //拿到父类
        if(obj.getClass().getSuperclass()!=null){
            fields = obj.getClass().getSuperclass().getDeclaredFields();
            if(fields!=null&&fields.length>0){
                for(Field field : fields){
                    fieldList.add(field);
                }
            }
        }
        //遍历属性，过滤出标注参数
        if(fieldList!=null&&fieldList.size()>0){

            for(Field f : fieldList){
                if(f.isAnnotationPresent(annotationClass)){
                    annotatedFields.add(f);
                }
            }
        }
        return annotatedFields;
    }




}
