/*
 * Turns a Serializable object into a Base64 string of its Java serialization bytes and back;
 * either direction logs a failure and returns null instead of throwing.
 */
package com.melnoro.ad_exam.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象序列化成字符串存入缓存，再读回对象
 */
public class SerializableUtil {

    public static String objectToString(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the object stream's buffered bytes into the array before it is read.
            out.close();
            // DEFAULT Base64 wraps lines, and decoding with the same flag accepts them.
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            LogUtil.e("SerializableUtil", "objectToString", e.getMessage());
            return null;
        }
    }

    public static Object stringToObject(String str) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            LogUtil.e("SerializableUtil", "stringToObject", e.getMessage());
            // A null, malformed or non-Base64 input also ends here as null.
            return null;
        }
    }
}
