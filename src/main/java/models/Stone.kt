package models

typealias Stone = model.Stone
