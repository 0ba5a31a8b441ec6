/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.solvatia.mews.bean;

public class NewsDetail {
}
