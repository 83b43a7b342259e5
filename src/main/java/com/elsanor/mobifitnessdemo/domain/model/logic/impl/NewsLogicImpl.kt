/*
 * Supplies news for a club, preferring server data and falling back to the local database. A list
 * request asks the server for that club's news. When the response is marked as modified, the
 * stored news and their club links are replaced inside a transaction. The list is then read back
 * from the database, newest publish date first. A single item is looked up in the database first
 * and fetched through a full list download only when it is missing.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.NewsClubChain
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper

import java.sql.SQLException

import rx.Observable

class NewsLogicImpl(private val serverApi: ServerApi,
                    private val clubPrefs: ClubPrefs,
                    private val database: DatabaseHelper) : NewsLogic {

    override fun getNewsList(clubId: Long?): Observable<List<News>> {
        // A null club id falls back to the club id held in ClubPrefs.
        val clubIdOrDefault = clubId ?: clubPrefs.id
        val observable = getNewsListFromServer(clubIdOrDefault)
                .onErrorResumeNext { error: Throwable? ->
                    val newsList = getNewsListFromDb(clubIdOrDefault)
                    return@onErrorResumeNext if (newsList.isEmpty()) {
                        Observable.error(error)
                    } else {
                        Observable.just(newsList)
                    }
                }
        return observable.handleThreads()
    }

    override fun getNews(newsId: Long): Observable<News> {
        val observable = getNewsFromDb(newsId)
                .onErrorResumeNext { getNewsFromServer(newsId) }
        return observable.handleThreads()
    }

    private fun getNewsListFromServer(clubId: Long): Observable<List<News>> {
        return serverApi.getNews(clubId)
                .map { response ->
                    if (response.isResourceModified) {
                        val newsJsonList = response.result
                        if (newsJsonList != null) {
                            saveToDb(newsJsonList, clubId)
                        }
                    }
                    // Runs even when the response is unmodified, so an unchanged server response
                    // still returns the cached rows.
                    getNewsListFromDb(clubId)
                }
    }


    private fun getNewsFromServer(newsId: Long): Observable<News> {
        return getNewsListFromServer(clubPrefs.id)
                .map { newsList ->
                    for (news in newsList) {
                        if (news.id == newsId) {
                            return@map news
                        }
                    }
                    // Not finding the id fails the observable with a RuntimeException that wraps
                    // an ApiException.
                    throw RuntimeException(ApiException(ApiErrorType.UNKNOWN_ERROR))
                }
    }

    private fun saveToDb(newsJsonList: List<NewsJson>, clubId: Long) {
        // All news and club links are cleared before inserting, so saving one club's news also
        // removes stored news of other clubs.
        DatabaseUtils.callInTransaction {
            database.clear(News::class.java)
            database.clear(NewsClubChain::class.java)
            for (newsJson in newsJsonList) {
                //News
                var newsDao = database.getNewsDao()
                val news = DtoMapper.createNews(newsJson)
                newsDao.create(news)

                //clubId
                val clubIds = listOf<Long>(clubId)
                // Each item is linked only to the requested club, which is what the club filter in
                // getNewsListFromDb matches on.
                saveNewsClubsToDb(news.id, clubIds)
            }
        }
    }

    private fun saveNewsClubsToDb(newsId: Long, clubIds: List<Long>) {
        val newsGroupMembershipDao = database.getNewsClubChainDao()
        for (clubId in clubIds) {
            newsGroupMembershipDao.create(NewsClubChain(newsId, clubId))
        }
    }

    private fun getNewsListFromDb(clubId: Long): List<News> {
        try {
            val newsQueryBuilder = database.getNewsDao().queryBuilder()
            newsQueryBuilder.orderBy("publishDate", false)
            // A club id of zero or less skips the filter and returns every stored item; otherwise
            // a subquery keeps only news ids linked to that club.
            if (clubId > 0) {
                val newsClubChainQueryBuilder = database.getNewsClubChainDao().queryBuilder()
                newsClubChainQueryBuilder.selectColumns("newsId")
                        .where().eq("clubId", clubId)
                newsQueryBuilder.where().`in`("id", newsClubChainQueryBuilder)
            }
            return newsQueryBuilder.query().toList()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            return emptyList()
        }


    }

    private fun getNewsFromDb(newsId: Long): Observable<News> {
        return Observable.fromCallable<News> {
            // A null row becomes an ApiException, so getNews falls back to the server.
            database.getNewsDao().queryForId(newsId)
                    ?: throw ApiException(ApiErrorType.UNKNOWN_ERROR)
        }
    }
}
