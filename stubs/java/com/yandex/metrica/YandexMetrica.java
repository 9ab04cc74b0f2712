// Plain stand-in for Yandex Metrica's YandexMetrica: the SDK only names the class.
package com.yandex.metrica;

public class YandexMetrica {
}
