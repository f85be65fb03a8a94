package promo

typealias AppItem = apps.AppItem
