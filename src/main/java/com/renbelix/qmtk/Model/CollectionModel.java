/*
 * Adds, removes and lists a user's saved goods, reporting through one
 * Callbacks.CollectionCallback. Add and remove both return a CollecitonBean but arrive on
 * different methods, onCollection and onCollectionChanged, which is how the caller tells which
 * action answered. None of the three logs errors, and on failure the callback is not called.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class CollectionModel {

    /**
     * 用户收藏商品
     * @param userId
     * @param goodsId
     * @param result
     */
    public void ToCollectionResult(int userId, long goodsId, final Callbacks.CollectionCallback result){
        // goodsId is passed as a long, so ids beyond the int range reach the request intact.
        ApiRequests.addCollection(userId, goodsId, new BeanObserver<CollecitonBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CollecitonBean collecitonBean) {
                super.onNext(collecitonBean);
                result.onCollection(collecitonBean);
            }
        });
    }

    /**
     * 取消收藏产品数据
     * @param userId
     * @param goodsId
     * @param result
     */
    public void CancelCollectionResult(int userId, long goodsId, final Callbacks.CollectionCallback result){
        // Removal uses the same reply type as adding, so onCollectionChanged is the only sign that
        // this reply came from a removal.
        ApiRequests.removeCollection(userId, goodsId, new BeanObserver<CollecitonBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CollecitonBean collecitonBean) {
                super.onNext(collecitonBean);
                result.onCollectionChanged(collecitonBean);
            }
        });
    }

    /**
     * 获取用户的收藏列表的产品数据
     * @param userId
     * @param pageNum
     * @param result
     */
    public void UserCollecitonListReusult(int userId, int pageNum, final Callbacks.CollectionCallback result){
        // Only one page is requested per call. To load more, call again with the next pageNum.
        ApiRequests.getUserCollections(userId, pageNum, new BeanObserver<UserColllistBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(UserColllistBean userColllistBean) {
                super.onNext(userColllistBean);
                result.onUserCollectionList(userColllistBean);
            }
        });
    }
}
