package com.elsanor.mobifitnessdemo.api;

public enum ApiErrorType {
    NO_NETWORK,                                 // нет сети
    SERVER_CERTIFICATE,                         // ошибка сертификата сервера
    SERVER_TIMEOUT,                             // timeout ответа сервера
    SERVER_502,                                 // ошибка сервера
    INVALID_FORM,                               // невалидная форма
    NOT_AUTHORIZED,                             // пытаемся получить данные будучи неавторизованными
    WRONG_FRANCHISE_CODE,                       // неверный код франчайзи
    UNKNOWN_ERROR,                              // неизвестная ошибка
    COULD_NOT_PARSE_RESPONSE,                   // не удалось распарсить ответ сервера
    CARD_IS_BLOCKED,                            // карта заблокирована
    SMS_TIME_INTERVAL_NOT_PASSED,               // нужно подождать, пока придет смс
    TRY_LATER,                                  // можно попробовать повторить через некоторое время
    INCORRECT_PASSWORD,                         // неверный пароль
    PHONE_NO_SET,                               // у пользователя не задан телефон
    INVALID_PHONE,                              // номер телефона введен некорректно
    CARD_NOT_SET,                               // у пользователя не задан код карты
    PASSWORD_NOT_SET,                           // у пользователя не задан пароль
    PHONE_CONNECTED_TO_ANOTHER_CARD,            // телефон привязан к другой карте
    EXCEEDED_MAX_REGISTRATION_ATTEMPTS,         // превышено количество попыток регистрации
    METHOD_NOT_SUPPORTED,                       // данный метод не поддерживается на стороне API
    NO_SUCH_USER_REGISTERED,                    // пользователь с таким телефоном и паролем не зарегистрирован

    PAYMENT_REQUIRED,                           // нужно оплатить продление для продолжения записи
    PAYMENT_CONFIRM,                            // для записи нужно дать согласие на оплату её стоимости
    EXTERNAL_ERROR,                             // ошибка на стороне внешней CRM
    APPLICATION_DISABLED,                       // приложение отключено
    RESERVE_NEED_DEBIT,                         // нельзя продлить не списав начисленные бонусы
    FIO_NOT_SET,                                // не заданы ФИО при регистрации
    SOME_NEW_TYPE,                              // неизвестный новый тип ошибки

    CARD_CONNECTED_TO_ANOTHER_PHONE,            // карта привязана к другому телефону
    FILE_COMPRESS_ERROR,                        // ошибка обработки файла для сжатия
    FILE_SAVE_ERROR,                            // ошибка сохранения обработанного файла для отправки
    BONUS_LIMIT                                 // превышен лимит начисления бонусов
}
