/*
 * Book record made of a cover drawable id, a reading address and an index, plus a factory that
 * builds the list for a membership level from two parallel resource arrays.
 */
package com.solvatia.mews.bean;

import android.content.Context;
import android.content.res.TypedArray;

import com.solvatia.mews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员图书：封面、阅读网址和详情序号，数据在 res/values/arrays.xml
 */
public class BookBean {
    private int bookPictureID;
    private String bookURL;
    private int bookDetailsID;

    public BookBean(int bookPictureID, String bookURL, int bookDetailsID) {
        this.bookPictureID = bookPictureID;
        this.bookURL = bookURL;
        this.bookDetailsID = bookDetailsID;
    }

    public int getBookPictureID() {
        return bookPictureID;
    }

    public String getBookURL() {
        return bookURL;
    }

    public int getBookDetailsID() {
        return bookDetailsID;
    }

    /**
     * 会员等级享有的图书：初级10本，中级25本，高级40本
     */
    public static List<BookBean> getBooks(Context context, String huiYuanDengJi) {
        // Maps the level to a count. For example "中级" gives 25, so books 0 to 24 are built. Any
        // other value, including null, gives 0 and an empty list.
        int shuLiang = "初级".equals(huiYuanDengJi) ? 10 : "中级".equals(huiYuanDengJi) ? 25 : "高级".equals(huiYuanDengJi) ? 40 : 0;
        TypedArray fengMian = context.getResources().obtainTypedArray(R.array.shu_fengMian);
        String[] diZhi = context.getResources().getStringArray(R.array.shu_diZhi);
        List<BookBean> books = new ArrayList<>();
        for (int i = 0; i < shuLiang; i++) {
            // The loop index becomes bookDetailsID, so BookDetailsActivity reads the same position
            // from its name and summary arrays. A cover entry without a resource gives id 0.
            books.add(new BookBean(fengMian.getResourceId(i, 0), diZhi[i], i));
        }
        // The TypedArray is released once the loop has read every cover id.
        fengMian.recycle();
        return books;
    }
}
