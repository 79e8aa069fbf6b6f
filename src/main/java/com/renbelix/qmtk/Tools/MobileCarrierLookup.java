/*
 * Looks up a phone number's carrier by fetching a response from a remote phone-segment service and
 * reading it as GB2312 text. The first 18 characters are dropped and the rest is parsed into
 * MobileTest with fastjson. Any failure during the request or parsing yields an empty string; only
 * a malformed URL escapes as an exception.
 */
package com.renbelix.qmtk.Tools;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Bean.MobileTest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class MobileCarrierLookup {
    public static String fetchCarrier(String mTel) throws MalformedURLException {
        String url = "https://tcc.taobao.com/cc/json/mobile_tel_segment.htm?tel=" + mTel;
        StringBuffer readStr = new StringBuffer();

        URL urll = new URL(url);
        InputStream in = null;
        try {
            in = urll.openStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "gb2312"));

            String line = null;
            while ((line = reader.readLine()) != null) {
                readStr.append(line);
            }

            in.close();
            reader.close();
            // A response shorter than 18 characters throws here, which also ends in "".
            MobileTest mMT = JSON.parseObject(readStr.toString().substring(18, readStr.length()), MobileTest.class);
            return mMT.getCarrier();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return "";
    }


}
